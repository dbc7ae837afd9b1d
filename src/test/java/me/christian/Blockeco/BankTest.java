/*
 * Drives the bank menu through console lines and checks both what the player is shown and what
 * config.yml holds afterwards. The menu opens by command or by using red sandstone stairs. A right
 * click on slots 1 to 6 deposits one item of that kind, and a left click withdraws one.
 */
package me.christian.Blockeco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** The bank: opening it, depositing and withdrawing. */
public class BankTest extends PluginTest {
    /**
     * Ordered as bank slots 1 to 6, so slot i holds DENOMINATIONS[i - 1], and the slot loops below
     * depend on that order.
     */
    private static final String[] DENOMINATIONS = {"DIAMOND_BLOCK", "EMERALD_BLOCK", "IRON_BLOCK", "GOLD_BLOCK", "GOLD_INGOT", "GOLD_NUGGET"};

    @Test
    public void commandOrRedSandstoneStairsOpenTheBank() {
        run("join Alice", "perm Alice Blockeco.OpenBank");
        // Slots 1 to 6 show the worth of one item, from 5000 down to 1, and slot 7 shows the
        // balance, which is 5000 for a new player.
        String open = "[show Alice] open 'Bank' [0: BARRIER x1 'Plugin made by: dev_alpha, dev_beta and dev_gamma', "
                + "1: DIAMOND_BLOCK x1 '5000', 2: EMERALD_BLOCK x1 '1000', 3: IRON_BLOCK x1 '500', 4: GOLD_BLOCK x1 '100', "
                + "5: GOLD_INGOT x1 '10', 6: GOLD_NUGGET x1 '1', 7: BARRIER x1 'Jou geld is: 5000', "
                + "8: BARRIER x1 'Rechter muisknop storten  Linker muisknop opnemen']";
        assertTrue(run("cmd Alice OpenBank", "show Alice").contains(open));
        // A left click on the balance slot 7 is expected to close the menu, which the next
        // assertion checks.
        run("click Alice 7 left");
        assertFalse(run("show Alice").contains(open));
        assertTrue(run("use Alice RED_SANDSTONE_STAIRS", "show Alice").contains(open));
    }

    @Test
    public void rightClickDepositsAndLeftClickWithdrawsEachDenomination() throws Exception {
        run("join Alice", "op Alice");
        for (String denomination : DENOMINATIONS) {
            run("give Alice " + denomination);
        }
        run("cmd Alice OpenBank");
        for (int slot = 1; slot <= 6; slot++) {
            run("click Alice " + slot + " right");
        }
        // The 5000 start plus 5000 + 1000 + 500 + 100 + 10 + 1 for the six items gives 11611, and
        // the deposits empty the inventory.
        assertEquals(11611, data("Alice", "money"));
        assertTrue(run("show Alice").contains("[show Alice] inventory []"));
        for (int slot = 1; slot <= 6; slot++) {
            run("click Alice " + slot + " left");
        }
        // Withdrawing one of each takes the 6611 out again, leaving the starting 5000 and one of
        // every item.
        assertEquals(5000, data("Alice", "money"));
        List<String> shown = run("show Alice");
        for (String denomination : DENOMINATIONS) {
            assertTrue(shown.get(1).contains(denomination + " x1"));
        }
    }

    @Test
    public void depositWithoutTheItemAndWithdrawalBeyondTheBalanceAreRefused() throws Exception {
        run("join Alice", "op Alice", "cmd Alice OpenBank");
        assertTrue(run("click Alice 1 right").contains("[Alice] Je hebt niet genoeg Diamond Blocks in je inventory"));
        // This click withdraws the whole 5000 for one diamond block, so the next one is refused
        // with a balance of 0.
        run("click Alice 1 left");
        assertTrue(run("click Alice 1 left").contains("[Alice] Je hebt niet genoeg geld. Je bank saldo is op het moment: 0"));
        assertEquals(0, data("Alice", "money"));
        assertTrue(run("show Alice").contains("[show Alice] inventory [0: DIAMOND_BLOCK x1]"));
    }
}
