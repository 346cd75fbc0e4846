/*
 * Toggles a player's flight with each use of the command, remembering in a per-instance map
 * whether this command last turned it on, so repeated calls alternate.
 */
package me.zennovia.EssentialsCmd;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMAND_fly implements CommandExecutor
{
	
	public EssentialsCmd plugin;
	
	public COMAND_fly(EssentialsCmd instance)
	{
		plugin = instance;
	}
	
	// Fly mode toggled on by this command, per player
	HashMap<UUID, Boolean> flying = new HashMap<>();
	
	/**
	 * Color codes give every player message a gray-bracketed gold tag.
	 */
	public static final String Prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "EssentialsCmd" + ChatColor.GRAY + "] ";
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if( sender instanceof Player)
		{
			Player p = (Player) sender;
			// Any one of the specific permission, the wildcard permission or operator status is
			// enough.
			if(p.hasPermission("ecmd.fly") || p.isOp() || p.hasPermission("ecmd.*"))
			{
				
				// A player seen for the first time is seeded as not flying, so their first use
				// turns flight on.
				if(!flying.containsKey(p.getUniqueId()))
					flying.put(p.getUniqueId(), false);
				
				if(flying.get(p.getUniqueId()) == false)
				{
					// Flight is allowed before it is started, and the off branch undoes these in
					// reverse order.
					p.setAllowFlight(true);
					p.setFlying(true);
					p.sendMessage(Prefix + "§rFly mode turned §con");
					flying.put(p.getUniqueId(), true);
					
				}
				
				else if(flying.get(p.getUniqueId()) == true)
				{
					p.setFlying(false);
					p.setAllowFlight(false);
					p.sendMessage(Prefix + "§rFly mode turned §coff");
					flying.put(p.getUniqueId(), false);
				}
				
				
				
			}
			
			else
			{
				p.sendMessage(Prefix + "§4No Permission");
			}
			
		}
		else
		{
			// Non-players, such as the console, get a plain uncolored message.
			sender.sendMessage("[EssentialsCmd] This command is for players");
		}
		// Returning true on every path means Bukkit never shows the command's usage text.
		return true;
	}
	

}
