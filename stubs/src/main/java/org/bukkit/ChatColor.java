// Stand-in for the Bukkit API: chat colours, printed as '§' and their code.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), GOLD('6'), WHITE('f');

	private static final String CODES = "0123456789abcdefklmnor";
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	/** Turns altChar into '§' wherever it stands before a colour or format code. */
	public static String translateAlternateColorCodes(char altChar, String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i + 1 < chars.length; i++) {
			if (chars[i] == altChar && CODES.indexOf(chars[i + 1]) >= 0) {
				chars[i] = '\u00a7';
			}
		}
		return new String(chars);
	}
}
