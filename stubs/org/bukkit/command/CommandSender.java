// Stand-in for the server API (stubs/): whoever types a command, a player or the console.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
    String getName();

    void sendMessage(String message);

    boolean hasPermission(String node);

    Server getServer();
}
