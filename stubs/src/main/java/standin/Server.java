/*
 * Stand-in for the game server, written from the plug-ins' calls. Started in a server folder, it
 * loads every plug-in jar in plugins/, then reads console lines until "stop" or end of input:
 * "join NAME", "op NAME", "move NAME WORLD X Y Z YAW PITCH", "NAME /COMMAND ARGS..." and "quit NAME";
 * the NAME "console" types a command as the server console.
 */
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    /** The server console: it holds every right, and what it gets is printed as [console] text. */
    private static final CommandSender CONSOLE = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            Bukkit.out.println("[console] " + message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    private ByteArrayOutputStream printed;

    public Server(PrintStream out) {
        Bukkit.out = out;
        Bukkit.pluginManager = new PluginManager();
        Bukkit.players.clear();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(jar);
        }
        server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /** For tests: a server with the plug-in built beside pluginClass, its output and errors kept for type. */
    public static Server start(Class<?> pluginClass) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(printed, true, StandardCharsets.UTF_8);
        System.setErr(out);
        Server server = new Server(out);
        server.printed = printed;
        server.load(new File(pluginClass.getProtectionDomain().getCodeSource().getLocation().toURI()));
        return server;
    }

    /** For tests: types the console lines and returns what was printed since the start or the last call. */
    public String type(String... lines) throws IOException {
        run(new BufferedReader(new StringReader(String.join("\n", lines))));
        String text = printed.toString(StandardCharsets.UTF_8);
        printed.reset();
        return text;
    }

    /** Loads a plug-in jar or classes folder afresh, its own classes first, then enables it. */
    @SuppressWarnings("unchecked")
    public void load(File plugin) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {plugin.toURI().toURL()}, Server.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                try {
                    synchronized (getClassLoadingLock(name)) {
                        Class<?> loaded = findLoadedClass(name);
                        return loaded != null ? loaded : findClass(name);
                    }
                } catch (ClassNotFoundException e) {
                    return super.loadClass(name, resolve);
                }
            }
        };
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin main = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        Map<String, Object> commands = (Map<String, Object>) description.get("commands");
        if (commands != null) {
            commands.keySet().forEach(name -> main.commands.put(name, new PluginCommand(name)));
        }
        Bukkit.getPluginManager().plugins.add(main);
        Bukkit.getPluginManager().enablePlugin(main);
    }

    public void run(BufferedReader console) throws IOException {
        for (String line = console.readLine(); line != null && !line.trim().equals("stop"); line = console.readLine()) {
            try {
                perform(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private void perform(String[] words) {
        switch (words[0]) {
            case "" -> { }
            case "join" -> join(new Player(words[1]));
            case "op" -> Bukkit.getPlayer(words[1]).op = true;
            case "move" -> {
                Location location = new Location(Bukkit.getWorld(words[2]), Double.parseDouble(words[3]),
                        Double.parseDouble(words[4]), Double.parseDouble(words[5]));
                location.setYaw(Float.parseFloat(words[6]));
                location.setPitch(Float.parseFloat(words[7]));
                Bukkit.getPlayer(words[1]).location = location;
            }
            case "quit" -> Bukkit.getPlayer(words[1]).quit();
            default -> command(words[0].equals("console") ? CONSOLE : Bukkit.getPlayer(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        }
    }

    private void join(Player player) {
        PlayerLoginEvent login = new PlayerLoginEvent(player);
        Bukkit.getPluginManager().callEvent(login);
        if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
            player.sendMessage("kicked: " + login.getKickMessage());
            return;
        }
        Bukkit.players.put(player.getName().toLowerCase(Locale.ROOT), player);
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
    }

    private void command(CommandSender sender, String label, String[] args) {
        for (JavaPlugin plugin : Bukkit.getPluginManager().plugins) {
            PluginCommand command = plugin.getCommand(label.toLowerCase(Locale.ROOT));
            if (command != null) {
                command.execute(sender, label, args);
                return;
            }
        }
        sender.sendMessage("Unknown command.");
    }
}
