/*
 * Runs the stub server's main loop on scripted player actions and checks what the reverse-vampire
 * plugin prints. Each test adds its own lines after a shared setup and compares only the output
 * that follows that setup.
 */
package me.flame.darkness;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class DarknessTest {
    /**
     * Expected output when the mode is turned off: each online player gets the line, in the order
     * they joined.
     */
    static final String OFF = "[a] \u00a79You are no longer a reverse vampire!\n[b] \u00a79You are no longer a reverse vampire!\n";

    // Runs the input after a (an op) and b join and a turns the mode on; gives what follows.
    static String whileOn(String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Replacing System.in before main runs lets its Scanner read this script. The loop ends
        // when the input runs out.
        System.setIn(new ByteArrayInputStream(("a join op\nb join\na /vampire\n" + input).getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(null);
        System.setOut(console);
        // Keeps the text after the second "blood!\n", which the setup output is expected to
        // contain twice. The limit of 3 keeps any later occurrences inside the last part.
        return out.toString("UTF-8").split("blood!\n", 3)[2];
    }

    @Test
    public void vampire() throws Exception {
        String denied = " You don't have permission to use that!\n";
        // c has not joined, so the stub sends c's command as CONSOLE, which is also refused. Once
        // a turns the mode off, c gets only the plain join line.
        assertEquals("[b]" + denied + "[CONSOLE]" + denied + OFF + "c joined the game\n", whileOn("b /vampire\nc /vampire\na /vampire\nc join\n"));
    }

    @Test
    public void join() throws Exception {
        assertEquals("\u00a7aWelcome to the server of reverse vampires, c, and now you're one now too! A couple of things to know, stay in "
                + "the light and don't consume blood! Have fun!\n", whileOn("c join\n"));
    }

    @Test
    public void respawn() throws Exception {
        assertEquals("[a] 32 TORCH\n" + OFF, whileOn("a respawn\na /vampire\na respawn\n"));
    }

    @Test
    public void move() throws Exception {
        assertEquals("[a] CONFUSION 60 2\n[a] BLINDNESS 60 1\n[a] WITHER 60 1\n[a] WEAKNESS 60 3\n[a] DAMAGE_RESISTANCE 120 1\n" + OFF,
                whileOn("a move 7\na move 8\na move 14\na move 15\na /vampire\na move 7\n"));
    }

    @Test
    public void eat() throws Exception {
        String poison = "[a] POISON 100 1\n[a] food ";
        // Food is expected to fall from 20 to 12, then 6, 2 and 0. Eating the torch, and eating
        // beef after the mode is off, print nothing.
        assertEquals(poison + "12\n" + poison + "6\n" + poison + "2\n" + poison + "0\n" + OFF,
                whileOn("a eat ROTTEN_FLESH\na eat PORKCHOP\na eat MUTTON\na eat PUFFERFISH\na eat TORCH\na /vampire\na eat BEEF\n"));
    }
}
