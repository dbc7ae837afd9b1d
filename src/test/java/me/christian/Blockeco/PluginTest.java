package me.christian.Blockeco;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import org.bukkit.Console;
import org.bukkit.Server;
import org.bukkit.configuration.FileConfiguration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Starts the stand-in server with the plug-in from plugin.yml in a new folder, and drives it as its console. */
public abstract class PluginTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private Console console;

    @Before
    public void start() throws Exception {
        Server server = new Server(folder.getRoot(), new PrintStream(output, true, StandardCharsets.UTF_8));
        server.loadPlugin();
        console = new Console(server);
    }

    /** Runs console lines and returns what they printed, a line each. */
    protected List<String> run(String... lines) {
        output.reset();
        for (String line : lines) {
            console.run(line);
        }
        return Arrays.asList(output.toString(StandardCharsets.UTF_8).split("\\R"));
    }

    /** config.yml as the plug-in last wrote it. */
    protected FileConfiguration config() throws IOException {
        return FileConfiguration.load(new File(folder.getRoot(), "plugins/Blockeco/config.yml"), null);
    }

    /** A player's value in config.yml, found through the plug-in's UserData entry. */
    protected Object data(String name, String key) throws IOException {
        FileConfiguration config = config();
        return config.get(config.getString("UserData." + name) + "." + key);
    }

    /** Changes a player's value in config.yml, and has the plug-in read it again. */
    protected void edit(String name, String key, Object value) throws IOException {
        FileConfiguration config = config();
        config.set(config.getString("UserData." + name) + "." + key, value);
        config.save(new File(folder.getRoot(), "plugins/Blockeco/config.yml"));
        run("console BlockReload");
    }
}
