// Stand-in for WorldGuard's plug-in class (stubs/): the plug-in only asks whether one is loaded.
package com.sk89q.worldguard.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
}
