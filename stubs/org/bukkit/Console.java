// Stand-in for the server's console (stubs/): starts the stand-in server in the working directory with the
// plug-in from plugin.yml, then plays what players and the console do, a line from standard input each.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;

public class Console {
    private final Server server;

    public Console(Server server) {
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."), System.out);
        server.loadPlugin();
        Console console = new Console(server);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); console.run(line == null ? "stop" : line); line = in.readLine()) {
        }
    }

    /** Carries out one console line; false once it is "stop", which disables the plug-in. */
    public boolean run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "stop":
                    server.stop();
                    return false;
                case "join":
                    server.join(words[1]);
                    break;
                case "quit":
                    // A player leaves here without any quit event reaching the plug-in, unlike a
                    // real server, where a disconnect fires PlayerQuitEvent.
                    player(words[1]).setOnline(false);
                    break;
                case "op":
                    player(words[1]).setOp(true);
                    break;
                case "perm":
                    player(words[1]).addPermission(words[2]);
                    break;
                case "give":
                    player(words[1]).getInventory().addItem(stack(words));
                    break;
                case "hold":
                    player(words[1]).getInventory().setItemInHand(stack(words));
                    break;
                case "move":
                    Player mover = player(words[1]);
                    World world = words.length > 5 ? server.getWorld(words[5]) : mover.getWorld();
                    mover.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                    break;
                case "cmd":
                    server.dispatchCommand(player(words[1]), rest(words, 2));
                    break;
                case "console":
                    server.dispatchCommand(server.getConsoleSender(), rest(words, 1));
                    break;
                case "chat":
                    player(words[1]).chat(rest(words, 2));
                    break;
                case "click":
                    Player clicker = player(words[1]);
                    Inventory open = clicker.getOpenInventory();
                    if (open == null) {
                        server.log(clicker.getName() + " has no inventory open");
                    } else {
                        call("click", new InventoryClickEvent(clicker, open, Integer.parseInt(words[2]), words[3].equals("right")));
                    }
                    break;
                case "use":
                    Player user = player(words[1]);
                    ItemStack hand = user.getItemInHand();
                    call("interact", new PlayerInteractEvent(user, Action.RIGHT_CLICK_BLOCK,
                            hand.getType() == Material.AIR ? null : hand, new Block(Material.valueOf(words[2].toUpperCase()))));
                    break;
                case "hit":
                    call("hit", new EntityDamageByEntityEvent(player(words[1]), player(words[2])));
                    break;
                case "die":
                    server.getPluginManager().callEvent(new EntityDeathEvent(player(words[1])));
                    break;
                case "tick":
                    // Scheduled tasks run only when a tick line asks for them, one scheduler tick
                    // per count; a real server ticks on its own, about twenty times a second.
                    for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                        server.getScheduler().tick();
                    }
                    break;
                case "show":
                    show(player(words[1]));
                    break;
                default:
                    throw new IllegalArgumentException("no such console command");
            }
        } catch (RuntimeException e) {
            server.log("Mistyped line '" + line + "': " + e.getMessage());
        }
        return true;
    }

    private Player player(String name) {
        Player player = server.getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private static ItemStack stack(String[] words) {
        return new ItemStack(Material.valueOf(words[2].toUpperCase()), words.length > 3 ? Integer.parseInt(words[3]) : 1);
    }

    private static String rest(String[] words, int from) {
        return String.join(" ", Arrays.copyOfRange(words, from, words.length));
    }

    private void call(String what, Event event) {
        server.getPluginManager().callEvent(event);
        server.log("[" + what + (event.isCancelled() ? " cancelled]" : " went through]"));
    }

    private void show(Player player) {
        String name = "[show " + player.getName() + "] ";
        server.log(name + player.getGameMode() + ", walk speed " + player.getWalkSpeed() + ", at " + player.getLocation()
                + ", hand " + player.getItemInHand() + ", helmet " + player.getInventory().getHelmet());
        server.log(name + "inventory " + player.getInventory().describe());
        Inventory open = player.getOpenInventory();
        if (open != null) {
            server.log(name + "open '" + open.getName() + "' " + open.describe());
        }
        Objective sidebar = player.getScoreboard() == null ? null : player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
        if (sidebar != null) {
            server.log(name + "sidebar '" + sidebar.getDisplayName() + "'");
            sidebar.getLines().forEach(entry -> server.log(name + "  " + entry));
        }
    }
}
