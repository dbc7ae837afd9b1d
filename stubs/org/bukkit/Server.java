// Stand-in for the server (stubs/): loads the plug-in that plugin.yml names, keeps worlds and players,
// routes typed commands to the plug-in and prints what players and the console are told.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.md_5.bungee.api.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File root;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender(this);
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, World> worlds = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final Thread primaryThread = Thread.currentThread();

    /** A server whose working directory is root; it is Bukkit's server from here on. */
    public Server(File root, PrintStream out) {
        this.root = root;
        this.out = out;
        Bukkit.setServer(this);
    }

    /** Loads the plug-in described by plugin.yml on the class path, then the first world, then enables the plug-in. */
    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin() throws Exception {
        Map<String, Object> description;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.initialize(this, name, new File(root, "plugins/" + name));
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        declared.forEach((label, properties) -> {
            Map<String, Object> props = properties == null ? Map.of() : properties;
            Command command = new Command((String) props.get("usage"), plugin);
            commands.put(label.toLowerCase(), command);
            Object aliases = props.getOrDefault("aliases", List.of());
            for (Object alias : aliases instanceof List ? (List<?>) aliases : List.of(aliases)) {
                commands.putIfAbsent(alias.toString().toLowerCase(), command);
            }
        });
        pluginManager.addPlugin(plugin);
        getWorld("world");
        plugin.onEnable();
        return plugin;
    }

    /** Disables every plug-in. */
    public void stop() {
        pluginManager.getPlugins().forEach(JavaPlugin::onDisable);
    }

    public void log(String line) {
        out.println(ChatColor.stripColor(line));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    /** Null until the first world has loaded. */
    public ScoreboardManager getScoreboardManager() {
        return worlds.isEmpty() ? null : scoreboardManager;
    }

    /** Whether this is the thread that runs commands, ticks and kicks. */
    public boolean isPrimaryThread() {
        return Thread.currentThread() == primaryThread;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public World getWorld(String name) {
        return worlds.computeIfAbsent(name, n -> new World(this, n));
    }

    /** The online player of that name, or null. */
    public Player getPlayer(String name) {
        Player player = players.get(name.toLowerCase());
        return player != null && player.isOnline() ? player : null;
    }

    public List<Player> getOnlinePlayers() {
        return players.values().stream().filter(Player::isOnline).collect(Collectors.toList());
    }

    /** Brings a player online; one who joined before comes back as the same player. */
    public Player join(String name) {
        Player player = players.computeIfAbsent(name.toLowerCase(), n -> new Player(this, name, new Location(getWorld("world"), 0, 64, 0)));
        player.setOnline(true);
        pluginManager.callEvent(new PlayerLoginEvent(player));
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public int broadcastMessage(String message) {
        List<Player> online = getOnlinePlayers();
        online.forEach(p -> p.sendMessage(message));
        console.sendMessage(message);
        return online.size();
    }

    /** Runs a command line as typed by sender, without its slash. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        if (sender == console) {
            log("[console runs] " + commandLine);
        }
        String[] words = commandLine.trim().split(" +");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        try {
            if (!command.getPlugin().onCommand(sender, command, words[0], args) && command.getUsage() != null) {
                sender.sendMessage(command.getUsage().replace("<command>", words[0]));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sender.sendMessage("An internal error occurred while running /" + words[0] + ": " + e);
        }
        return true;
    }
}
