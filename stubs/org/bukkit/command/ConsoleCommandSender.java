// Stand-in for the server API (stubs/): the server console, which has every permission.
package org.bukkit.command;

import org.bukkit.Server;

public class ConsoleCommandSender implements CommandSender {
    private final Server server;

    public ConsoleCommandSender(Server server) {
        this.server = server;
    }

    public String getName() {
        return "CONSOLE";
    }

    public void sendMessage(String message) {
        server.log("[console] " + message);
    }

    public boolean hasPermission(String node) {
        return true;
    }

    public Server getServer() {
        return server;
    }
}
