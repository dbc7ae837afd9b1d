// Stand-in for the server API (stubs/): a plug-in's base class, with its config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
    private Server server;
    private String name;
    private File dataFolder;
    private FileConfiguration config;

    /** Called by the server once the plug-in is created, before onEnable. */
    public final void initialize(Server running, String pluginName, File folder) {
        server = running;
        name = pluginName;
        dataFolder = folder;
    }

    public String getName() {
        return name;
    }

    public Server getServer() {
        return server;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Reads config.yml again, with the bundled config.yml as defaults. */
    public void reloadConfig() {
        try {
            config = FileConfiguration.load(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read config.yml of " + name, e);
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
