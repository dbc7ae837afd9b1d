// Stand-in for the server API (stubs/): how a player interacted.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK, PHYSICAL
}
