// Stand-in for the server API (stubs/): a player of the stand-in server; what they are told is printed as "[NAME] text".
package org.bukkit.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends HumanEntity implements CommandSender {
    private final Server server;
    private final Set<String> permissions = new HashSet<>();
    private boolean online;
    private boolean op;
    private float walkSpeed = 0.2F;
    private Scoreboard scoreboard;

    public Player(Server server, String name, Location location) {
        super(name, location);
        this.server = server;
    }

    public Server getServer() {
        return server;
    }

    public void sendMessage(String message) {
        server.log("[" + getName() + "] " + message);
    }

    public boolean hasPermission(String node) {
        return op || permissions.contains(node.toLowerCase());
    }

    public void addPermission(String node) {
        permissions.add(node.toLowerCase());
    }

    public void setOp(boolean value) {
        op = value;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean value) {
        online = value;
        closeInventory();
    }

    /** Only the server's main thread may kick. */
    public void kickPlayer(String reason) {
        if (!server.isPrimaryThread()) {
            throw new IllegalStateException("Asynchronous player kick");
        }
        setOnline(false);
        server.log("[" + getName() + " is kicked] " + reason);
    }

    public InetSocketAddress getAddress() {
        return new InetSocketAddress(InetAddress.getLoopbackAddress(), 25565);
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    /** Speed runs from -1 to 1. */
    public void setWalkSpeed(float speed) {
        if (speed < -1 || speed > 1) {
            throw new IllegalArgumentException(speed + " is not between -1 and 1");
        }
        walkSpeed = speed;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard shown) {
        scoreboard = shown;
    }

    public ItemStack getItemInHand() {
        return getInventory().getItemInHand();
    }

    /**
     * Says text in chat: every online player is a recipient until the handlers say otherwise. As on a server, the
     * handlers run on a thread of their own.
     */
    public void chat(String text) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, text, new LinkedHashSet<>(server.getOnlinePlayers()));
        Thread chatThread = new Thread(() -> server.getPluginManager().callEvent(event));
        chatThread.start();
        try {
            chatThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!event.isCancelled()) {
            event.getRecipients().forEach(p -> p.sendMessage("<" + getName() + "> " + text));
        }
    }
}
