/*
 * Runs a per-player economy and profile, stored in the plugin config under the player's UUID
 * string: bank balance, level, job, fitness and online time. Joining fills in any missing defaults
 * and sets walk speed from fitness. The first join in a server run also starts a repeating task
 * that counts online time and pays an hourly wage by level, and every join starts a sidebar
 * refresher. A nine-slot "Bank" inventory trades fixed item types for fixed amounts, with config
 * as the stored balance and the money map as a working copy reloaded before use. Chat is sent only
 * to nearby players, player-on-player damage is limited by the held item, and onCommand picks its
 * action from the command label.
 */
package me.christian.Blockeco;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Main extends JavaPlugin implements Listener{
    /**
     * Fitness per player name. The join handler loads it from "<uuid>.fitness" and /fitup raises
     * it and writes it back.
     */
    public HashMap<String, Integer> fitness = new HashMap<>();
    /**
     * Loaded on join from "<uuid>.walking". The cast of a missing config value gives null, so the
     * entry is null unless that key exists.
     */
    public HashMap<String, Integer> walking = new HashMap<>();
    /**
     * Cache of "<uuid>.money" used by the bank GUI. openGUI and each click reload it from config,
     * so the config value is the one that counts.
     */
    public HashMap<String, Integer> money = new HashMap<>();
    /**
     * Scratch map for /levelup and /leveldown: each reads the level from config into it, changes
     * it and writes it back to config.
     */
    public HashMap<String, Integer> level = new HashMap<>();
    public HashMap<String, Integer> mins = new HashMap<>();
    /**
     * UUID strings of players who have joined since enable. Nothing removes an entry, so the
     * time-counting task is started at most once per player per server run.
     */
    ArrayList<String> join = new ArrayList<>();
    /**
     * Id of each player's sidebar task, keyed by UUID string, so a rejoin can cancel the old one.
     */
    HashMap<String, Integer> scoreboardTask = new HashMap<>();
    /**
     * Checked by /wp so a listed player can use a warp whatever their level.
     */
    ArrayList<String> Whitelist = new ArrayList<>();
    /**
     * UUID strings added by /mute and removed by /unmute. Chat from a non-staff player on this
     * list reaches no one.
     */
    ArrayList<String> mute = new ArrayList<>();
    ArrayList<String> ip = new ArrayList<>();
    

    // Set in onEnable: the scoreboard manager is null until the first world has loaded.
    ScoreboardManager manager;
    Scoreboard board;

    @EventHandler
    public void onEnable(){
        getServer().getPluginManager().registerEvents(this, this);
        manager = Bukkit.getScoreboardManager();
        board = manager.getNewScoreboard();
        getConfig().options().copyDefaults(true);
        saveConfig();
        
    }
    
    /**
     * Writes any config changes that were set but not yet saved, such as the death penalty, before
     * the plugin stops.
     */
    public void onDisable() {
       saveConfig();
    }

    /**
     * Returns the loaded WorldGuard plugin, or null when no plugin by that name is loaded or it is
     * not a WorldGuardPlugin.
     */
    private WorldGuardPlugin getWorldGuard() {
        Plugin plugin = getServer().getPluginManager().getPlugin("WorldGuard");
 
            if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
                return null;
            }
        return (WorldGuardPlugin) plugin;
    } 
    
    /**
     * Builds a fresh bank view each time it is called. The sender is cast to Entity and
     * HumanEntity, so it must be a player. Slot 0 holds a credit label, slots 1 to 6 the money
     * items worth 5000, 1000, 500, 100, 10 and 1, slot 7 the balance and slot 8 the click help.
     */
    @SuppressWarnings("deprecation")
	private void openGUI(CommandSender sender){
        // Refreshes the cached balance from config.
        money.put(sender.getName(), (Integer) getConfig().get(((Entity) sender).getUniqueId() + ".money"));
        
        // The click handler finds this view only by its title with colours stripped, compared
        // without case, so the title must stay "Bank".
        Inventory inv = Bukkit.createInventory(null,9, ChatColor.RED + "Bank");
        
        ItemStack Diamond = new ItemStack(Material.DIAMOND_BLOCK);
        ItemMeta DiamondMeta = Diamond.getItemMeta();
        
        ItemStack Emerald = new ItemStack(Material.EMERALD_BLOCK);
        ItemMeta EmeraldMeta = Diamond.getItemMeta();
        
        ItemStack Iron = new ItemStack(Material.IRON_BLOCK);
        ItemMeta IronMeta = Diamond.getItemMeta();
        
        ItemStack GoldB = new ItemStack(Material.GOLD_BLOCK);
        ItemMeta GoldBMeta = Diamond.getItemMeta();
        
        ItemStack GoldI = new ItemStack(Material.GOLD_INGOT);
        ItemMeta GoldIMeta = Diamond.getItemMeta();
       
        ItemStack GoldN = new ItemStack(Material.GOLD_NUGGET);
        ItemMeta GoldNMeta = Diamond.getItemMeta();
        
        
        ItemStack Barrier = new ItemStack(Material.BARRIER);
        ItemMeta BarrierMeta = Barrier.getItemMeta();
        
        ItemStack Barrier1 = new ItemStack(Material.BARRIER);
        ItemMeta Barrier1Meta = Barrier1.getItemMeta();
        
        ItemStack Barrier2 = new ItemStack(Material.BARRIER);
        ItemMeta Barrier2Meta = Barrier2.getItemMeta();
        
        DiamondMeta.setDisplayName(ChatColor.AQUA + "5000");
        Diamond.setItemMeta(DiamondMeta);
        
        EmeraldMeta.setDisplayName(ChatColor.AQUA + "1000");
        Emerald.setItemMeta(EmeraldMeta);
        
        IronMeta.setDisplayName(ChatColor.AQUA + "500");
        Iron.setItemMeta(IronMeta);
        
        GoldBMeta.setDisplayName(ChatColor.AQUA + "100");
        GoldB.setItemMeta(GoldBMeta);
        
        GoldIMeta.setDisplayName(ChatColor.AQUA + "10");
        GoldI.setItemMeta(GoldIMeta);
       
        GoldNMeta.setDisplayName(ChatColor.AQUA + "1");
        GoldN.setItemMeta(GoldNMeta);
        
        // The balance label is read once when the view opens and is not redrawn after deposits or
        // withdrawals.
        BarrierMeta.setDisplayName(ChatColor.RED + "Jou geld is: " + getConfig().getInt(((Entity) sender).getUniqueId() + ".money"));
        Barrier.setItemMeta(BarrierMeta);
        
        
        Barrier1Meta.setDisplayName(ChatColor.YELLOW + "Rechter muisknop storten  " + ChatColor.GOLD + "Linker muisknop opnemen");
        Barrier1.setItemMeta(Barrier1Meta);
        
        Barrier2Meta.setDisplayName(ChatColor.RED + "Plugin made by:" + ChatColor.AQUA + " dev_alpha, dev_beta and dev_gamma");
        Barrier2.setItemMeta(Barrier2Meta);
       
        // These slot numbers must match the getSlot checks in onInventoryClick: diamond 1, emerald
        // 2, iron 3, gold block 4, ingot 5, nugget 6. The barriers in 0, 7 and 8 close the view.
        inv.setItem(0, Barrier2);
        
        inv.setItem(1, Diamond);
        
        inv.setItem(2, Emerald);
        
        inv.setItem(3, Iron);
        
        inv.setItem(4, GoldB);
        
        inv.setItem(5, GoldI);
       
        inv.setItem(6, GoldN);
        
        inv.setItem(7, Barrier);
        
        inv.setItem(8, Barrier1);
        
        ((HumanEntity) sender).openInventory(inv);
        
    }
    
    /**
     * Handles every click in any inventory titled "Bank". The click is cancelled, so no item moves
     * by dragging; the handler itself takes items from or gives items to the player's own
     * inventory and changes the balance.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
      if (!ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("Bank")) {
    return;
      }
      
      Player player = (Player)event.getWhoClicked();
     
      // Cancelled before any other step, so even the paths that only close the view leave no item
      // moved.
      event.setCancelled(true);
      // An empty slot can report null here. Other item types that no case lists, such as air,
      // reach the default branch, which closes the view as well.
      if (event.getCurrentItem() == null) {
        player.closeInventory();
        return;
      }
      // Hourly pay or a command may have changed the balance since the bank opened.
      money.put(player.getName(), getConfig().getInt(player.getUniqueId() + ".money"));
    
      // Slots 0, 7 and 8 hold barriers, so clicking any label closes the bank.
      if (event.getCurrentItem().getType() == Material.BARRIER)
      {
        player.closeInventory();
        return;
      }
    
      // Every case runs only when the clicked slot is the one where openGUI put that item. A right
      // click deposits one item and a left click withdraws one; a single click is never both, so
      // only one branch runs.
      switch (event.getCurrentItem().getType()) {
      
      case GOLD_BLOCK: 
    	  
        if (event.getSlot() == 4)
        {
        // Deposit: one gold block is taken from the player's inventory and 100 is added. Example:
        // a balance of 5000 becomes 5100.
        if (event.isRightClick()) {
            if (player.getInventory().contains(Material.GOLD_BLOCK))
            {
              player.getInventory().removeItem(new ItemStack[] { new ItemStack(Material.GOLD_BLOCK) });
              player.sendMessage(ChatColor.AQUA + "Je storte 100 euro op je Bank rekening");
              
            // The map is updated first, then copied to config and saved, so the file holds the new
            // total right after each trade.
            money.put(player.getName(), money.get(player.getName()) + 100);
            getConfig().set(player.getUniqueId() + ".money", money.get(player.getName()));
            saveConfig();
            
            } else if (!player.getInventory().contains(Material.GOLD_BLOCK)) {
              player.sendMessage("Je hebt niet genoeg Gold Blocks in je inventory");
            }
        }
        
        if (event.isLeftClick())
        {
          // A withdrawal needs a balance of at least 100. Example: 150 gives one gold block and
          // leaves 50, while 99 is refused and the balance from config is shown.
          if (money.get(player.getName()) > 99) {
        	 
        	// addItem puts the block into the player's inventory; if it is full, addItem returns
        	// what did not fit and that return value is not used here.
        	player.getInventory().addItem(new ItemStack[] { new ItemStack(Material.GOLD_BLOCK) });
        	player.sendMessage(ChatColor.AQUA + "Je haalde 100 euro van je bank af");
        	
        	money.put(player.getName(), money.get(player.getName()) - 100);
            getConfig().set(player.getUniqueId() + ".money", money.get(player.getName()));
            saveConfig();
          
          } else {
            player.sendMessage(ChatColor.AQUA + "Je hebt niet genoeg geld. " + "Je bank saldo is op het moment: " + getConfig().getInt(player.getUniqueId() + ".money"));
          }
        }
       
        }
        break;
      case IRON_BLOCK:
    	  
        if (event.getSlot() == 3)
        {
        // Deposit of one iron block for 500, taken from anywhere in the player's inventory.
        if (event.isRightClick()) {
            if (player.getInventory().contains(Material.IRON_BLOCK))
            {
              player.getInventory().removeItem(new ItemStack[] { new ItemStack(Material.IRON_BLOCK) });
              player.sendMessage(ChatColor.AQUA + "Je storte 500 euro op je Bank rekening");
              
            money.put(player.getName(), money.get(player.getName()) + 500);
            getConfig().set(player.getUniqueId() + ".money", money.get(player.getName()));
            saveConfig();
            
            } else if (!player.getInventory().contains(Material.IRON_BLOCK)) {
              player.sendMessage("Je hebt niet genoeg Iron Blocks in je inventory");
            }
        }
        
        if (event.isLeftClick())
        {
          // Withdrawal needs at least 500: a balance of 499 or less is refused.
          if (money.get(player.getName()) > 499) {
        	 
        	player.getInventory().addItem(new ItemStack[] { new ItemStack(Material.IRON_BLOCK) });
        	player.sendMessage(ChatColor.AQUA + "Je haalde 500 euro van je bank af");
        	
        	money.put(player.getName(), money.get(player.getName()) - 500);
            getConfig().set(player.getUniqueId() + ".money", money.get(player.getName()));
            saveConfig();
          
          } else {
            player.sendMessage(ChatColor.AQUA + "Je hebt niet genoeg geld. " + "Je bank saldo is op het moment: " + getConfig().getInt(player.getUniqueId() + ".money"));
          }
        }
       
        }
        break;
      
      case DIAMOND_BLOCK:
    	  
        if (event.getSlot() == 1)
        {
        // Deposit of one diamond block for 5000, the largest amount in the bank.
        if (event.isRightClick()) {
            if (player.getInventory().contains(Material.DIAMOND_BLOCK))
            {
              player.getInventory().removeItem(new ItemStack[] { new ItemStack(Material.DIAMOND_BLOCK) });
              player.sendMessage(ChatColor.AQUA + "Je storte 5000 euro op je Bank rekening");
              
            money.put(player.getName(), money.get(player.getName()) + 5000);
            getConfig().set(player.getUniqueId() + ".money", money.get(player.getName()));
            saveConfig();
            
            } else if (!player.getInventory().contains(Material.DIAMOND_BLOCK)) {
              player.sendMessage("Je hebt niet genoeg Diamond Blocks in je inventory");
            }
        }
        
        if (event.isLeftClick())
        {
          // Withdrawal needs at least 5000. Example: 7200 gives one diamond block and leaves 2200.
          if (money.get(player.getName()) > 4999) {
        	 
        	player.getInventory().addItem(new ItemStack[] { new ItemStack(Material.DIAMOND_BLOCK) });
        	player.sendMessage(ChatColor.AQUA + "Je haalde 5000 euro van je bank af");
        	
        	money.put(player.getName(), money.get(player.getName()) - 5000);
            getConfig().set(player.getUniqueId() + ".money", money.get(player.getName()));
            saveConfig();
          
          } else {
            player.sendMessage(ChatColor.AQUA + "Je hebt niet genoeg geld. " + "Je bank saldo is op het moment: " + getConfig().getInt(player.getUniqueId() + ".money"));
          }
        }
       
        }
        break;
        
      
      case EMERALD_BLOCK:
    	  
        if (event.getSlot() == 2)
        {
        // Deposit of one emerald block for 1000.
        if (event.isRightClick()) {
            if (player.getInventory().contains(Material.EMERALD_BLOCK))
            {
              player.getInventory().removeItem(new ItemStack[] { new ItemStack(Material.EMERALD_BLOCK) });
              player.sendMessage(ChatColor.AQUA + "Je storte 1000 euro op je Bank rekening");
              
            money.put(player.getName(), money.get(player.getName()) + 1000);
            getConfig().set(player.getUniqueId() + ".money", money.get(player.getName()));
            saveConfig();
            
            } else if (!player.getInventory().contains(Material.EMERALD_BLOCK)) {
              player.sendMessage("Je hebt niet genoeg Emerald Blocks in je inventory");
            }
        }
        
        if (event.isLeftClick())
        {
          // Withdrawal needs at least 1000: 999 or less is refused.
          if (money.get(player.getName()) > 999) {
        	 
        	player.getInventory().addItem(new ItemStack[] { new ItemStack(Material.EMERALD_BLOCK) });
        	player.sendMessage(ChatColor.AQUA + "Je haalde 1000 euro van je bank af");
        	
        	money.put(player.getName(), money.get(player.getName()) - 1000);
            getConfig().set(player.getUniqueId() + ".money", money.get(player.getName()));
            saveConfig();
          
          } else {
            player.sendMessage(ChatColor.AQUA + "Je hebt niet genoeg geld. " + "Je bank saldo is op het moment: " + getConfig().getInt(player.getUniqueId() + ".money"));
          }
        }
       
        }
        break;
        
      case GOLD_INGOT:
    	  
        if (event.getSlot() == 5)
        {
        // Deposit of one gold ingot for 10.
        if (event.isRightClick()) {
            if (player.getInventory().contains(Material.GOLD_INGOT))
            {
              player.getInventory().removeItem(new ItemStack[] { new ItemStack(Material.GOLD_INGOT) });
              player.sendMessage(ChatColor.AQUA + "Je storte 10 euro op je Bank rekening");
              
            money.put(player.getName(), money.get(player.getName()) + 10);
            getConfig().set(player.getUniqueId() + ".money", money.get(player.getName()));
            saveConfig();
            
            } else if (!player.getInventory().contains(Material.GOLD_INGOT)) {
              player.sendMessage("Je hebt niet genoeg Gold Ingots in je inventory");
            }
        }
        
        if (event.isLeftClick())
        {
          // Withdrawal needs at least 10. Example: 25 gives one ingot and leaves 15.
          if (money.get(player.getName()) > 9) {
        	 
        	player.getInventory().addItem(new ItemStack[] { new ItemStack(Material.GOLD_INGOT) });
        	player.sendMessage(ChatColor.AQUA + "Je haalde 10 euro van je bank af");
        	
        	money.put(player.getName(), money.get(player.getName()) - 10);
            getConfig().set(player.getUniqueId() + ".money", money.get(player.getName()));
            saveConfig();
          
          } else {
            player.sendMessage(ChatColor.AQUA + "Je hebt niet genoeg geld. " + "Je bank saldo is op het moment: " + getConfig().getInt(player.getUniqueId() + ".money"));
          }
        }
       
        }
        break;

        
      case GOLD_NUGGET:
    	  
        if (event.getSlot() == 6)
        {
        // Deposit of one gold nugget for 1.
        if (event.isRightClick()) {
            if (player.getInventory().contains(Material.GOLD_NUGGET))
            {
              player.getInventory().removeItem(new ItemStack[] { new ItemStack(Material.GOLD_NUGGET) });
              player.sendMessage(ChatColor.AQUA + "Je storte 1 euro op je Bank rekening");
              
            money.put(player.getName(), money.get(player.getName()) + 1);
            getConfig().set(player.getUniqueId() + ".money", money.get(player.getName()));
            saveConfig();
            
            } else if (!player.getInventory().contains(Material.GOLD_NUGGET)) {
              player.sendMessage("Je hebt niet genoeg Gold Nuggets in je inventory");
            }
        }
        
        if (event.isLeftClick())
        {
          // Withdrawal needs a positive balance, so any balance of zero or less, such as one left
          // negative by the death penalty, is refused.
          if (money.get(player.getName()) > 0) {
        	 
        	player.getInventory().addItem(new ItemStack[] { new ItemStack(Material.GOLD_NUGGET) });
        	player.sendMessage(ChatColor.AQUA + "Je haalde 1 euro van je bank af");
        	
        	money.put(player.getName(), money.get(player.getName()) - 1);
            getConfig().set(player.getUniqueId() + ".money", money.get(player.getName()));
            saveConfig();
          
          } else {
            player.sendMessage(ChatColor.AQUA + "Je hebt niet genoeg geld. " + "Je bank saldo is op het moment: " + getConfig().getInt(player.getUniqueId() + ".money"));
          }
        }
       
        }
        break;
       
        
      // Any other item type closes the bank without changing the balance.
      default: 
        player.closeInventory();
      }
    }

    @EventHandler
    public void onPlayerLogin(PlayerLoginEvent e){
    	
    }
    
    
    /**
     * Fills missing config defaults for the joining player, loads fitness into memory and sets
     * walk speed from it, then starts the time-counting task on the first join of this server run
     * and the sidebar on every join.
     */
    @EventHandler
    public void onplayerJoin(PlayerJoinEvent e){
    	
        final String player = e.getPlayer().getUniqueId().toString();
        final Player player1 = e.getPlayer();
        // Every join puts the player in adventure mode; /m is the command that switches it.
        e.getPlayer().setGameMode(GameMode.ADVENTURE);
        
        ip.add(e.getPlayer().getAddress().getAddress().getAddress().toString());
        
        // The key tested here ends with the player's name while the key written does not. Nothing
        // shown writes the tested key, so the test passes on each join and the current name is
        // stored every time.
        if(!getConfig().contains(player + ".naam" + player1.getName())) {
        	getConfig().set(player + ".naam", player1.getName());
        	saveConfig();
        }
      
        // Each default below is written only when its key is missing, so values from earlier
        // sessions are kept: level 1, balance 5000, all time counters 0, fitness 20, job "Burger".
        if(!getConfig().contains(player + ".level")) {
        	getConfig().set(player + ".level", 1);
            saveConfig();
        }
        
        if(!getConfig().contains(player + ".money")) {
            getConfig().set(player + ".money", 5000);
            saveConfig();
        }
        
        if(!getConfig().contains(player + ".secstotal")) {
            getConfig().set(player + ".secstotal", 0);
            saveConfig();
        }
        
        if(!getConfig().contains(player + ".minstotal")) {
            getConfig().set(player + ".minstotal", 0);
            saveConfig();
        }
        
        if(!getConfig().contains(player + ".hourstotal")) {
            getConfig().set(player + ".hourstotal", 0);
            saveConfig();
        }
        
        if(!getConfig().contains(player + ".daystotal")) {
            getConfig().set(player + ".daystotal", 0);
            saveConfig();
        }
        
        
        
        if(!getConfig().contains(player + ".fitness")) {
            getConfig().set(player + ".fitness", 20);
            saveConfig();
        }
        
        if(!getConfig().contains(player + ".job")) {
        	getConfig().set(player + ".job", "Burger");
            saveConfig();
        }
        
        // Reverse lookup from player name to UUID string. It is written once per name and not
        // updated later.
        if(!getConfig().contains("UserData." +  player1.getName())) {
            getConfig().set("UserData." + player1.getName(), player);
            saveConfig();
        }
        
        for (String key : getConfig().getKeys(false)){
        	fitness.put(player1.getName(), getConfig().getInt(key));
        }
        
        // The cast gives the stored Integer. The key was just given a default above if missing, so
        // the value is not null here.
        fitness.put(player1.getName(), (Integer)  getConfig().get(player1.getUniqueId().toString() + ".fitness"));
        
        walking.put(player1.getName(), (Integer)  getConfig().get(player1.getUniqueId().toString() + ".walking"));
        
        // Fitness bands of ten map to walk speed: 0 to 9 gives 0.1, 10 to 19 gives 0.2, and so on
        // up to 90 to 99, which gives 1.0. Exactly 100 gives 1.0 too, the most the server allows.
        // Values above 100 are capped to 100 in the map only and leave the speed unchanged.
        // Negative values change nothing.
        if (fitness.get(player1.getName()) > -1){
            
            if (fitness.get(player1.getName()) < 10 && fitness.get(player1.getName()) > -1){
                player1.setWalkSpeed(0.1F);    
            }else if (fitness.get(player1.getName()) < 20 && fitness.get(player1.getName()) > 9){
                player1.setWalkSpeed(0.2F); 
            }else if (fitness.get(player1.getName()) < 30 && fitness.get(player1.getName()) > 19){
                player1.setWalkSpeed(0.3F); 
            }else if (fitness.get(player1.getName()) < 40 && fitness.get(player1.getName()) > 29){
                player1.setWalkSpeed(0.4F); 
            }else if (fitness.get(player1.getName()) < 50 && fitness.get(player1.getName()) > 39){
                player1.setWalkSpeed(0.5F); 
            }else if (fitness.get(player1.getName()) < 60 && fitness.get(player1.getName()) > 49){
                player1.setWalkSpeed(0.6F); 
            }else if (fitness.get(player1.getName()) < 70 && fitness.get(player1.getName()) > 59){
                player1.setWalkSpeed(0.7F); 
            }else if (fitness.get(player1.getName()) < 80 && fitness.get(player1.getName()) > 69){
                player1.setWalkSpeed(0.8F); 
            }else if (fitness.get(player1.getName()) < 90 && fitness.get(player1.getName()) > 79){
                player1.setWalkSpeed(0.9F); 
            }else if (fitness.get(player1.getName()) < 100 && fitness.get(player1.getName()) > 89){
                player1.setWalkSpeed(1F);
            }else if (fitness.get(player1.getName()) == 100){
                player1.setWalkSpeed(1F);
            }else if  (fitness.get(player1.getName()) > 100){
                fitness.put(player1.getName(), 100);
            }
            
        }
        
        fitness.containsKey(player1);
        
    	// A player already in the list has a counting task from an earlier join this run, so only
    	// the sidebar is set up again.
    	if (join.contains(player)){
    		setupScoreboard(player1);
    	}else if(!join.contains(player)){    	
    		join.add(player);
    		// Runs every 100 ticks with a first delay of 100 ticks. At the nominal 20 ticks a
    		// second that is five seconds, which matches the +5 below. The task is never cancelled
    		// and does nothing while the Player captured at this join reports offline.
    		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
    			public void run(){
    				if (player1.isOnline()) {
    					getConfig().set(player + ".secstotal", getConfig().getInt(player + ".secstotal") + 5);
						saveConfig();
						// Seconds roll over into minutes. Example: 55 plus 5 reaches 60, so
						// seconds reset to 0 and minutes go up by one.
						if (getConfig().getInt(player + ".secstotal") >= 60) {
							getConfig().set(player + ".secstotal", 0);
							getConfig().set(player + ".minstotal", getConfig().getInt(player + ".minstotal") + 1);
							saveConfig();
						}
						// Exactly 60 minutes turns into one hour and pays the hourly wage for the
						// player's level.
						if (getConfig().getInt(player + ".minstotal") == 60) {
							getConfig().set(player + ".minstotal", 0);
							getConfig().set(player + ".hourstotal", getConfig().getInt(player + ".hourstotal") + 1);
							// Wages by level: 1 gives 250, 2 500, 3 750, 4 1000, 5 1250, 6 1500, 7
							// 3500, 8 4000, 9 4500, 10 5000, 11 5500, 12 6000. Example: level 3
							// with 5000 ends at 5750. Any other level gets nothing, and the hour
							// change is saved only by the next saveConfig.
							if (getConfig().get(player + ".level") == (Integer) 1) {
								getConfig().set(player + ".money", (Integer) getConfig().get(player + ".money") + 250);
								// The message goes to the online player found by name, not to the
								// captured Player object.
								Bukkit.getServer().getPlayer(player1.getName()).sendMessage("§bJe hebt §3250 §bontvangen");
								saveConfig();
								}else if (getConfig().get(player + ".level") == (Integer) 2) {
								getConfig().set(player + ".money", (Integer) getConfig().get(player + ".money") + 500);
								Bukkit.getServer().getPlayer(player1.getName()).sendMessage("§bJe hebt §3500 §bontvangen");
								saveConfig();
								}else if (getConfig().get(player + ".level") == (Integer) 3) {
								getConfig().set(player + ".money", (Integer) getConfig().get(player + ".money") + 750);
								Bukkit.getServer().getPlayer(player1.getName()).sendMessage("§bJe hebt §3750 §bontvangen");
								saveConfig();
								}else if (getConfig().get(player + ".level") == (Integer) 4) {
								getConfig().set(player + ".money", (Integer) getConfig().get(player + ".money") + 1000);
								Bukkit.getServer().getPlayer(player1.getName()).sendMessage("§bJe hebt §31000 §bontvangen");
								saveConfig();
								}else if (getConfig().get(player + ".level") == (Integer) 5) {
								getConfig().set(player + ".money", (Integer) getConfig().get(player + ".money") + 1250);
								Bukkit.getServer().getPlayer(player1.getName()).sendMessage("§bJe hebt §31250 §bontvangen");
								saveConfig();
								}else if (getConfig().get(player + ".level") == (Integer) 6) {
								getConfig().set(player + ".money", (Integer) getConfig().get(player + ".money") + 1500);
								Bukkit.getServer().getPlayer(player1.getName()).sendMessage("§bJe hebt §31500 §bontvangen");
								saveConfig();
								}else if (getConfig().get(player + ".level") == (Integer) 7) {
								getConfig().set(player + ".money", (Integer) getConfig().get(player + ".money") + 3500);
								Bukkit.getServer().getPlayer(player1.getName()).sendMessage("§bJe hebt §33500 §bontvangen");
								saveConfig();
								}else if (getConfig().get(player + ".level") == (Integer) 8) {
								getConfig().set(player + ".money", (Integer) getConfig().get(player + ".money") + 4000);
								Bukkit.getServer().getPlayer(player1.getName()).sendMessage("§bJe hebt §34000 §bontvangen");
								saveConfig();
								}else if (getConfig().get(player + ".level") == (Integer) 9) {
								getConfig().set(player + ".money", (Integer) getConfig().get(player + ".money") + 4500);
								Bukkit.getServer().getPlayer(player1.getName()).sendMessage("§bJe hebt §34500 §bontvangen");
								saveConfig();
								}else if (getConfig().get(player + ".level") == (Integer) 10) {
								getConfig().set(player + ".money", (Integer) getConfig().get(player + ".money") + 5000);
								Bukkit.getServer().getPlayer(player1.getName()).sendMessage("§bJe hebt §35000 §bontvangen");
								saveConfig();
								}else if (getConfig().get(player + ".level") == (Integer) 11) {
								getConfig().set(player + ".money", (Integer) getConfig().get(player + ".money") + 5500);
								Bukkit.getServer().getPlayer(player1.getName()).sendMessage("§bJe hebt §35500 §bontvangen");
								saveConfig();
								}else if (getConfig().get(player + ".level") == (Integer) 12) {
								getConfig().set(player + ".money", (Integer) getConfig().get(player + ".money") + 6000);
								Bukkit.getServer().getPlayer(player1.getName()).sendMessage("§bJe hebt §36000 §bontvangen");
								saveConfig();
								}
							}
						
						// Exactly 24 hours turns into one day, with hours reset to 0.
						if (getConfig().getInt(player + ".hourstotal") == 24) {
							getConfig().set(player + ".hourstotal", 0);
							getConfig().set(player + ".daystotal", getConfig().getInt(player + ".daystotal") + 1);
							saveConfig();
						}
    				}
    			}
    		}, 100L, 100L);
    		setupScoreboard(player1);
    	}
        
    }
    
    /**
     * Every 100 ticks, builds a new sidebar for the player from config showing time, balance,
     * level and job. Each call replaces the player's previous sidebar task with a new one.
     */
    private void setupScoreboard(final Player player1) {
        BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
        if (scoreboardTask.containsKey(player1.getUniqueId().toString())) {
        	scheduler.cancelTask(scoreboardTask.get(player1.getUniqueId().toString()));
        }
        scoreboardTask.put(player1.getUniqueId().toString(), scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
    
            public void run() {
            	
                ScoreboardManager sm = Bukkit.getScoreboardManager();
                // A new scoreboard and objective are made on each run, so the fixed objective name
                // "SB" is registered only once per board and old lines do not remain.
                Scoreboard scoreboard = sm.getNewScoreboard();
                Objective o = scoreboard.registerNewObjective("SB", "Dummy"); 
                o.setDisplaySlot(DisplaySlot.SIDEBAR);
                o.setDisplayName(ChatColor.GRAY + "MineTopia!");
                Date date = new Date(); 
                // Shows the server's local clock as hours and minutes.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                Score spacer = null;
        		Score spacer2 = null;
        		Score spacer3 = null;
        		Score money = null;
        		Score moneyV = null;
        		Score level = null;
        		Score levelV = null;
        		Score time = null;
        		Score timeV = null;
        		Score baan = null;
        		Score baanV = null;
        		try {
        			
        			// The sidebar sorts by score from high to low, so scores 11 down to 1 fix the
        			// line order from top to bottom.
        			time = o.getScore(ChatColor.AQUA + "Tijd:");
                    time.setScore(11);
                    timeV = o.getScore(format.format(date));
                    timeV.setScore(10);

                    // Each sidebar line needs a distinct entry, so the three blank spacers use
                    // different colour codes to look empty yet stay unique.
                    spacer2 = o.getScore("" + ChatColor.BLACK );
        			spacer2.setScore(9);

        			money = o.getScore(ChatColor.AQUA + "Banksaldo:");
        			money.setScore(8);
        			// The raw config value is shown, so a missing balance appears as "null".
        			moneyV = o.getScore("\u20ac " + getConfig().get(player1.getUniqueId() + ".money"));
        			moneyV.setScore(7);

        			spacer = o.getScore("" + ChatColor.AQUA);
        			spacer.setScore(6);
        			
        			level = o.getScore(ChatColor.AQUA + "Level:");
        			level.setScore(5);
        			levelV = o.getScore("" + getConfig().get(player1.getUniqueId() + ".level"));
        			levelV.setScore(4);
        			
        			spacer3 = o.getScore("" + ChatColor.BLUE);
        			spacer3.setScore(3);
        			
        			baan = o.getScore(ChatColor.AQUA + "Baan:");
        			baan.setScore(2);
        			baanV = o.getScore("" + getConfig().get(player1.getUniqueId() + ".job"));
        			baanV.setScore(1);
        			
        		   	player1.setScoreboard(scoreboard);
        		} catch (Exception ex) {
        			System.out.println(ex); }
            }      
        }, 100L, 100L));
    }
    
    
    
    
    /**
     * Replaces normal chat with distance-limited chat: the message is sent by hand to players in
     * the sender's world within settings.blockDistance blocks, with a level and job prefix, and
     * the recipients are cleared so the server sends it to no one else.
     */
    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent e) {
        // Writes the default distance of 20 the first time anyone chats, if config lacks it.
        if (!getConfig().contains("settings.blockDistance")) {
            getConfig().set("settings.blockDistance", 20);
            saveConfig();       
        }
        
        Player player = e.getPlayer();
        String level = "§3[§bLevel " + getConfig().getInt(player.getUniqueId() + ".level") + "§3] §r";
        String job = "§8[§7" + getConfig().getString(player.getUniqueId() + ".job") + "§8] §r";
        String name = e.getPlayer().getName();
        String rawMessage = e.getMessage();
        
        
        // Staff messages get an aqua name and white text and skip both the word filter and the
        // mute check.
        if (player.hasPermission("blockEco.staff")) {
            String message = level + " " + job + " " + ChatColor.AQUA + name + ": " +  ChatColor.WHITE + rawMessage;
           
            int blockDistance = getConfig().getInt("settings.blockDistance");
            Location playerLocation = e.getPlayer().getLocation();
            
            for (Player pl : player.getWorld().getPlayers()) {
                // Only players in the sender's own world are looped over, so distance is always
                // measured within one world.
                if (pl.getLocation().distance(playerLocation) <= blockDistance){
                    pl.sendMessage(message);
                }
            }
            
            e.getRecipients().clear();
        } else {
            String message = level + " " + job + " " + name + ": " + ChatColor.GRAY + rawMessage;
            int blockDistance = getConfig().getInt("settings.blockDistance");
            Location playerLocation = e.getPlayer().getLocation();
            
            // The removal runs on the whole composed line, prefix included, and is case-sensitive.
            // Example: a job of "Lifetime" shows as "Life".
            message = message.replaceAll("time", "");
            message = message.replaceAll("kanker", "");
            message = message.replaceAll("kkr", "");
            
            // A removal can leave the word behind. "ttimeime" loses its inner "time" and becomes
            // "time", which then kicks the player. The kick runs on the main thread at the next tick.
            if (message.contains("time")){
            	Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
            		public void run(){
            			player.kickPlayer("HAHA REKT!");
            		}
            	});
            }
            
            // A muted player is told so and no one else gets the message; the kick check above has
            // already run by this point.
            if (!mute.contains(player.getUniqueId().toString())) {
            	 for (Player pl : player.getWorld().getPlayers()) {
                     if (pl.getLocation().distance(playerLocation) <= blockDistance){
                         pl.sendMessage(message);
                     }
                 }
            } else {
            	player.sendMessage("je bent gemute!");
            }
           
            
            // Clearing recipients stops the server's own delivery, since the lines were already
            // sent by hand above.
            e.getRecipients().clear();
        }
    } 

    
    /**
     * Right-clicking red sandstone stairs opens the bank, and the interaction is cancelled so the
     * block's normal use does not happen.
     */
    @EventHandler 
    public void onPlayerInteract1(PlayerInteractEvent event ){
        if(event.getAction() == Action.RIGHT_CLICK_BLOCK){ 
            if(event.getClickedBlock().getType() == Material.RED_SANDSTONE_STAIRS){
            	if (event.getClickedBlock().getType().equals(Material.RED_SANDSTONE_STAIRS)) {
                    event.setCancelled(true);
                }
                this.openGUI(event.getPlayer());
            }
        }
        if(event.getAction() == Action.RIGHT_CLICK_BLOCK){ 
            if(event.getClickedBlock().getType() == Material.WOOL) {
            	// A glass bottle used on wool becomes a potion item. removeItem takes one bottle
            	// from the first stack it finds, which need not be the one in hand.
            	if (event.getPlayer().getItemInHand().getType().equals(Material.GLASS_BOTTLE)) {
            		event.getPlayer().getInventory().removeItem(new ItemStack[] {new ItemStack(Material.GLASS_BOTTLE, 1)});
            		event.getPlayer().getInventory().addItem(new ItemStack[] {new ItemStack(Material.POTION, 1)});
            		event.setCancelled(true);
            	}
            }
        }
    }
    
    /**
     * Only player-on-player hits get here. A projectile's damager is the projectile, not a player,
     * so arrow hits return early and are left alone.
     */
    @EventHandler
    public void onEntityDamageByEntity (EntityDamageByEntityEvent event) {
    	Entity entity = event.getEntity();
    	Entity damager = event.getDamager();
    	if (!(entity instanceof Player) || !(damager instanceof Player)) {
    		return;
    	}
    	Player hurt = (Player) entity;
		Player attacker = (Player) damager;
    	if (entity instanceof Player) {
    	    // Damage goes through only when the attacker holds a stick, bow, wooden sword or
    	    // fermented spider eye, and both players are told; any other held item cancels the
    	    // hit.
    	    if (attacker.getInventory().getItemInHand().getType() == Material.STICK || attacker.getInventory().getItemInHand().getType() == Material.BOW || attacker.getInventory().getItemInHand().getType() == Material.WOOD_SWORD || attacker.getInventory().getItemInHand().getType() == Material.FERMENTED_SPIDER_EYE) {
    	    	hurt.sendMessage("Je bent geslagen door: " + attacker.getName());
    	    	attacker.sendMessage("Je hebt " + hurt.getName() + " geslagen!");
    	   } else {
    	    	event.setCancelled(true);
    	    }
    	}
   }
    
    @EventHandler
    public void onPlayerDeath(EntityDeathEvent event){

      if (event.getEntity() instanceof Player){
    	  // Each death takes 1000 with no floor, so a balance of 500 becomes -500. The change is
    	  // not saved here; the next saveConfig or onDisable writes it.
    	  Player player = (Player) event.getEntity();
    	  // Only config is changed. The bank map catches up at the next bank click or opening.
    	  getConfig().set(player.getUniqueId() + ".money", getConfig().getInt(player.getUniqueId() + ".money") - 1000);
      }
    }            
    
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event)
     
  {
  Action action = event.getAction();
  ItemStack item = event.getItem();
  if ((action != Action.PHYSICAL) && (item != null) && (item.getType() != Material.AIR))
  {
  return;
  }
  
  }
    
    /**
     * Chooses the action from the label typed, compared without case, so an alias with a different
     * name matches no branch. Every path returns false, which Bukkit treats as a failed command
     * and answers with the usage text from the plugin description when one is set.
     */
    public boolean onCommand(final CommandSender sender, Command cmd, String commandLabel, String[] args) {
      // The bank opens only with no arguments and the permission; otherwise the later branches do
      // not match this label either, so nothing happens.
      if (commandLabel.equalsIgnoreCase("OpenBank") && args.length == 0 && sender.hasPermission("Blockeco.OpenBank")) { 
        openGUI(sender);
      } else if (commandLabel.equalsIgnoreCase("money") && sender.hasPermission("Blockeco.money")) {
        if (args.length == 0){
        	money.put(sender.getName(), money.get(getConfig().get(((Entity) sender).getUniqueId() + ".money")));
        	   
               // The balance shown is read from config, not from the map.
               sender.sendMessage("Je hebt nu: " + getConfig().getInt(((Entity) sender).getUniqueId() + ".money") + " euro!");
        } else if(args.length > 0){
                 // Bukkit's getPlayer matches online players by name and accepts a unique prefix
                 // of a name.
                 Player targetplayer = sender.getServer().getPlayer(args[0]);
            
            sender.sendMessage(ChatColor.DARK_RED + targetplayer.getName() + " heeft " + getConfig().get(targetplayer.getUniqueId() + ".money") +  " euro!");
            
           }
           
      } else if (commandLabel.equalsIgnoreCase("fitup") && sender.hasPermission("Blockeco.fitup")) {
    	// Raises fitness by one in the map and config. Walk speed is only set from fitness in the
    	// join handler, so the speed changes at the player's next join.
    	fitness.put(sender.getName(), fitness.get(sender.getName()) + 1);
    	
        sender.sendMessage("Je fitheid is nu: " + fitness.get(sender.getName()));
        
        getConfig().set(((Entity) sender).getUniqueId() + ".fitness", fitness.get(sender.getName()));
        saveConfig();
        
      } else if (commandLabel.equalsIgnoreCase("fitget") && sender.hasPermission("Blockeco.fitget")) {
    	  sender.sendMessage(ChatColor.DARK_AQUA + "Je fitness level is " + getConfig().getInt(((Entity) sender).getUniqueId() + ".fitness"));
      
      } else if (commandLabel.equalsIgnoreCase("BlockReload") && sender.hasPermission("Blockeco.reload")) {
    	  // Reloads config from disk, so changes set but not yet saved, such as a death penalty,
    	  // are dropped.
    	  reloadConfig();
    	  
      }else if ((commandLabel.equalsIgnoreCase("baan") || commandLabel.equalsIgnoreCase("job")) && sender.hasPermission("Blockeco.job")) {
    	  if (args.length == 0 || args.length == 1) {
    		  sender.sendMessage("doe /baan [player] [baan] om iemand een baan te geven!");
    	  }else if (args.length == 2){
    		  
    		  Player targetplayer = sender.getServer().getPlayer(args[0]);
    	    	String job = args[1];
    	    	job = job.replaceAll("_", " ");
    	    	getConfig().set(targetplayer.getUniqueId() + ".job", job);
    	    	sender.sendMessage("je hebt " + targetplayer.getName() +  " de baan " + job + " gegeven!");
    	        targetplayer.sendMessage(sender.getName() + " heeft jou de baan " + job + " gegeven!");
    	    	
    	       getConfig().set(targetplayer.getUniqueId() + ".job", job);
               saveConfig();
    	     
    	      
    	  }else {
    		  sender.sendMessage("doe /baan [player] [baan] om iemand een baan te geven!");
    	  }
       
      }else if (commandLabel.equalsIgnoreCase("levelup") && sender.hasPermission("blockeco.levelup")) {
    	  if (args.length == 0) {
    		  sender.sendMessage("/levelup [player]");
    	  }else {
    		Player target = sender.getServer().getPlayer(args[0]);
    	 	level.put(target.getName(), getConfig().getInt(target.getUniqueId() + ".level"));
    		level.put(target.getName(), level.get(target.getName()) + 1);
    		getConfig().set(target.getUniqueId() + ".level", level.get(target.getName()));
    	    saveConfig();
    	    if (level.get(target.getName()) >= 5) {
    	    	level.put(target.getName(), 4);
    	    }
    	    
    	  }
      }else if (commandLabel.equalsIgnoreCase("leveldown") && sender.hasPermission("blockeco.leveldown")) {
    	  if (args.length == 0) {
    		  sender.sendMessage("/leveldown [player]");
    	  }else {
    		Player target = sender.getServer().getPlayer(args[0]);
    		level.put(target.getName(), getConfig().getInt(target.getUniqueId() + ".level"));
	 		level.put(target.getName(), level.get(target.getName()) - 1);
			getConfig().set(target.getUniqueId() + ".level", level.get(target.getName()));
			saveConfig();
    	  }
    	    
    	  
      }else if (commandLabel.equalsIgnoreCase("time")){
    	  if (sender instanceof Player) {
    		  if (args.length == 0) {
    			  sender.sendMessage(ChatColor.AQUA + "Je bent: " + getConfig().getInt(((Entity) sender).getUniqueId() + ".daystotal") + " dagen, " + getConfig().getInt(((Entity) sender).getUniqueId() + ".hourstotal") + " uren, " + getConfig().getInt(((Entity) sender).getUniqueId() + ".minstotal") + " minuten en " + getConfig().getInt(((Entity) sender).getUniqueId() + ".secstotal") + " seconden online geweest!");
            
                  saveConfig();
    		  }else {
    			  Player tplayer = sender.getServer().getPlayer(args[0]);
    			  sender.sendMessage(ChatColor.AQUA + tplayer.getName() + " heeft: " + getConfig().getInt(tplayer.getUniqueId() + ".daystotal") + " dagen, " + getConfig().getInt(tplayer.getUniqueId() + ".hourstotal") + " uren, " + getConfig().getInt(tplayer.getUniqueId() + ".minstotal") + " minuten en " + getConfig().getInt(tplayer.getUniqueId() + ".secstotal") + " seconden online geweest!");
    		  }
    	  }    
      } else if (commandLabel.equalsIgnoreCase("m") && sender.hasPermission("Blockeco.m")) {
     
    	  // Adventure and survival swap with each other, and creative goes to adventure; any other
    	  // mode is left as it is.
    	  if (((HumanEntity) sender).getGameMode().equals(GameMode.ADVENTURE)) {
    		  ((HumanEntity) sender).setGameMode(GameMode.SURVIVAL);
    	  } else if (((HumanEntity) sender).getGameMode().equals(GameMode.SURVIVAL)) {
    		  ((HumanEntity) sender).setGameMode(GameMode.ADVENTURE);
    	  } else if (((HumanEntity) sender).getGameMode().equals(GameMode.CREATIVE) || ((HumanEntity) sender).getGameMode().equals(GameMode.CREATIVE)){
    		  ((HumanEntity) sender).setGameMode(GameMode.ADVENTURE);
    	  }
      } else if (commandLabel.equalsIgnoreCase("plotinfo")) {
    	  if (sender instanceof Player) {
    		  sender.sendMessage(ChatColor.DARK_RED + "Comming soon!");
    	  }
      }else if (commandLabel.equalsIgnoreCase("addmember")){
    	  sender.sendMessage(ChatColor.DARK_RED + "Coming soon!");
      }else if (commandLabel.equalsIgnoreCase("removemember")){
    	  sender.sendMessage(ChatColor.DARK_RED + "Coming soon!");
      }else if(commandLabel.equalsIgnoreCase("spawn") || commandLabel.equalsIgnoreCase("helpop") || commandLabel.equalsIgnoreCase("espawn") || commandLabel.equalsIgnoreCase("tell") || commandLabel.equalsIgnoreCase("whisper")) {
    	  sender.sendMessage(ChatColor.DARK_RED + "NIET GEBRUIKEN!");
      } else if (commandLabel.equalsIgnoreCase("msg")) {
    	  if (sender.hasPermission("Blockeco.msg")){
    		  if (args.length == 0 || args.length == 1) {
    			  sender.sendMessage("/msg [player] [message]");
    		  }else if (args.length > 1) {
    		  Player tplayer = getServer().getPlayer(args[0]);
    		  Player player = (Player) sender;
    		  String msg = "";
    		  
    		  for (int i = 1; i < args.length; i++) {
    			  msg += args[i] + " ";
    		  }
    		  msg = msg.trim();
    		  tplayer.sendMessage("[" + player.getName() + "] " + msg);
    		  player.sendMessage("[" + tplayer.getName() + "] " + msg);
    		  }			  
    	  }else {
    		  sender.sendMessage("je mag dit niet gebruiken!");
    	  }
      }else if (commandLabel.equalsIgnoreCase("hoed")){
         Player player = (Player) sender;
         if (!player.getInventory().getItemInHand().getType().equals(Material.BEDROCK) && !player.getInventory().getItemInHand().getType().equals(Material.SOUL_SAND) && !player.getInventory().getItemInHand().getType().equals(Material.GOLD_ORE) && !player.getInventory().getItemInHand().getType().equals(Material.IRON_ORE) && !player.getInventory().getItemInHand().getType().equals(Material.COAL_ORE) && !player.getInventory().getItemInHand().getType().equals(Material.LAPIS_ORE) && !player.getInventory().getItemInHand().getType().equals(Material.DIAMOND_ORE) && !player.getInventory().getItemInHand().getType().equals(Material.PRISMARINE) && !player.getInventory().getItemInHand().getType().equals(Material.REDSTONE_ORE) && !player.getInventory().getItemInHand().getType().equals(Material.NETHER_BRICK) && !player.getInventory().getItemInHand().getType().equals(Material.QUARTZ_ORE) && !player.getInventory().getItemInHand().getType().equals(Material.EMERALD_ORE) && !player.getInventory().getItemInHand().getType().equals(Material.RED_SANDSTONE)) {
             player.sendMessage(ChatColor.DARK_RED + "Je kan dit niet op je hoofd zetten");
         }else if (player.getInventory().getHelmet() == null){
             player.getInventory().setHelmet(new ItemStack(player.getInventory().getItemInHand().getTypeId()));
             // The last item in hand is replaced by air; otherwise the stack shrinks by one.
             if (player.getInventory().getItemInHand().getAmount() == 1){
                 player.getInventory().setItemInHand(new ItemStack(Material.AIR));
             }else{
                 player.getInventory().getItemInHand().setAmount(player.getInventory().getItemInHand().getAmount() - 1);
             }
             
             player.sendMessage(ChatColor.GREEN + "Je hebt dit op je hoofd gezet!");
         }else{
             player.sendMessage(ChatColor.DARK_RED + "Je hebt al iets op je hoofd");
         }
      }else if (commandLabel.equalsIgnoreCase("wp")) {
    	  if (sender.hasPermission("Blockeco.wp")) {
    	     if (args.length < 2) {
    	    	 sender.sendMessage("/wp [player] [warp]");
    	    	 return false;
    	     }
      	     Player player = getServer().getPlayer(args[0]);
      	     String WP = args[1];
      	  
      	     if (WP.equalsIgnoreCase("Qtraxia") && (getConfig().getInt(player.getUniqueId() + ".level") >= 1 || Whitelist.contains(player.getUniqueId()))) {
      		   
      		   getServer().dispatchCommand(getServer().getConsoleSender(), "warp Qtraxia " + player.getName());
      	     }else if (WP.equalsIgnoreCase("Qtraxia") && getConfig().getInt(player.getUniqueId() + ".level") < 1 && !Whitelist.contains(player.getUniqueId())) {
      	    	 player.sendMessage("Je kan hier nog niet heen!");
      	     }
      	     
      	     if (WP.equalsIgnoreCase("GrayDale") && (getConfig().getInt(player.getUniqueId() + ".level") >= 3 || Whitelist.contains(player.getUniqueId().toString()))) {
       		   
       		   getServer().dispatchCommand(getServer().getConsoleSender(), "warp GrayDale " + player.getName());
       	     }else if (WP.equalsIgnoreCase("GrayDale") && getConfig().getInt(player.getUniqueId() + ".level") < 3 && !Whitelist.contains(player.getUniqueId())) {
       	    	 player.sendMessage("Je kan hier nog niet heen!");
       	     }
      	     
      	   if (WP.equalsIgnoreCase("Rolandia") && (getConfig().getInt(player.getUniqueId() + ".level") >= 2 || Whitelist.contains(player.getUniqueId().toString()))) {
      		   
      		   getServer().dispatchCommand(getServer().getConsoleSender(), "warp Rolandia " + player.getName());
      	     }else if (WP.equalsIgnoreCase("Rolandia") && getConfig().getInt(player.getUniqueId() + ".level") < 2 && !Whitelist.contains(player.getUniqueId())) {
      	    	 player.sendMessage("Je kan hier nog niet heen!");
      	     }
    	  }
      } else if (commandLabel.equalsIgnoreCase("mute") && sender.hasPermission("blockeco.mute")) {
    	  if (args.length == 0) {
    		  sender.sendMessage("/mute [player]");
    		  return false;
    	  }
    	  Player player = getServer().getPlayer(args[0]);
    	  mute.add(player.getUniqueId().toString());
      }else if (commandLabel.equalsIgnoreCase("unmute") && sender.hasPermission("blockeco.unmute")) {
    	  if (args.length == 0) {
    		  sender.sendMessage("/unmute [player]");
    		  return false;
    	  }
    	  Player player = getServer().getPlayer(args[0]);
    	  mute.remove(player.getUniqueId().toString());
      }else if (commandLabel.equalsIgnoreCase("///////////////////////////////////////////////////////////////////////////////////////////////////")) {
    	  final Player player = (Player) sender;
    	  BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
    	  scheduler.scheduleSyncRepeatingTask(this, new Runnable(){
    			public void run(){
    				int i = 1;
    				if (i > 1) {
    					player.sendMessage(i + "");
    					i++;
    				}
    			}
    		}, 0L, 1L);
    	  
      }else if (commandLabel.equalsIgnoreCase("bc") && sender.hasPermission("blockeco.bc")) {
    	  if (args.length == 0) {
    		  sender.sendMessage("/bc [bc]");
    	 }else {
    		 String bc = "";
    		 for (int i = 0; i < args.length; i++) {
    			 bc += args[i] + " ";
    		 }
    		 bc = bc.trim();
    		 Bukkit.broadcastMessage(ChatColor.RED + "[MineTopia] " + ChatColor.GREEN + bc);
    	 }
      }
      
      return false;
    }
    
}
