/*
 * Turns hex text replies from the adapter into diagnostic trouble codes and a VIN string. dtc
 * picks one of three scanners by the protocol code held in ObdDataManager. Each scanner strips
 * frame markers, then reads four hex characters per code through toHighNibbleByte and the two
 * lookup tables. A scan stops at the first incomplete or ignored code. parseDtc decodes one code
 * from a bare four-character group, and vincode turns a hex reply into ASCII text; all members are
 * static and keep no state.
 */
package us.tallerio.zus.obd.data.ble.elm327;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import us.tallerio.db.zuslog.ZusLogger;
import us.tallerio.zus.obd.data.ble.ObdDataManager;

public class Elm327Parser {

	/**
	 * Indexed by the top two bits of a code's first hex digit, e.g. digit 4 (0x40) gives index 1,
	 * 'C'.
	 */
	protected static final char[] DTC_PREFIX_CHARS = {'P', 'C', 'B', 'U'};
	/**
	 * Indexed by the next two bits of that digit, so only the first four entries are reachable
	 * through it.
	 */
	protected static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

	//无效的故障码，解析时过滤掉
	private static final String[] IGNORED_CODES = {"P0000", "C0300"};

	/**
	 * Rejects the ignored codes and anything not five characters long; callers stop scanning at
	 * the first rejected code, so any codes after it are dropped.
	 */
	private static boolean isValidCode(final String code) {
		for (final String c : Elm327Parser.IGNORED_CODES) {
			if (c.equals(code)) {
				return false;
			}
		}
		return code.length() == 5;
	}

	/**
	 * Reads the string as pairs of hex digits, one char per pair, e.g. "4142" gives "AB"; a
	 * trailing odd digit is skipped, and a non-hex pair throws NumberFormatException.
	 */
	private static String hexToAscii(final String hexStr) {
		final StringBuilder output = new StringBuilder();

		for (int i = 0; i < hexStr.length() - 1; i += 2) {
			final String hexPair = hexStr.substring(i, i + 2);
			output.append((char) Integer.parseInt(hexPair, 16));
		}
		return output.toString();
	}

	/**
	 * Moves the digit into the upper four bits so the prefix and second digit can be masked out;
	 * e.g. 'C' (12) gives 0xC0, which is -64 as a byte but still masks to prefix index 3 ('U') and
	 * digit 0.
	 */
	private static byte toHighNibbleByte(char hexChar) {
		return (byte) (Character.digit(hexChar, 16) << 4);
	}

	private static List<String> parseMode9141Codes(final String data) {
		final List<String> result = new ArrayList<>();
		if (!data.startsWith("43") && !data.startsWith("00")) return result;

		final String dataStr;
		int startIndex = 0;
		if (data.contains(":")) {//代表数据长度超过响应的长度，有多帧消息
			// Multi-frame reply: every character followed by a colon (the frame index) is removed,
			// and the first four characters are then skipped.
			dataStr = data.replaceAll(".:", "");
			startIndex = 4;
		} else if (data.matches("^43[0-9a-zA-Z]43.*")) {
			// Reply shaped 43, one character, 43: only the leading 43 is removed.
			dataStr = data.replaceAll("^43", "");
		} else {
			// Otherwise 43 is removed at the start of each line, along with all line breaks; e.g.
			// "430133\r430300" becomes "01330300", read as P0133 and P0300.
			dataStr = data.replaceAll("(?m)^43|[\r\n]", "");
		}
		for (int i = startIndex; i < dataStr.length(); i += 4) {

			byte fourDigit = toHighNibbleByte(dataStr.charAt(i));

			String fullDtcCode = "" + Elm327Parser.DTC_PREFIX_CHARS[(fourDigit & 0xC0) >> 6];
			fullDtcCode += Elm327Parser.HEX_CHARS[(fourDigit & 0x30) >> 4];

			int len = dataStr.length();

			// A partial last group ends the scan without adding a code.
			if (i + 4 > len) break;

			fullDtcCode += dataStr.substring(i + 1, i + 4);

			if (!isValidCode(fullDtcCode)) break;
			result.add(fullDtcCode);
		}
		return result;
	}

	public static List<String> dtc(final String data) {
		final String protocol = ObdDataManager.Companion.getEcuProtocolCode();
		// An empty or null protocol goes straight to the unknown-format parser.
		if (TextUtils.isEmpty(protocol)) {
			ZusLogger.INSTANCE.obd("dtc解析：protocol=" + protocol + "---parseUnknownProtocols");
			return parseUnknownCodes(data);
		}

		// Line breaks are removed so that a reply such as "6\r" still matches its case.
		final String code = protocol.replaceAll("[\r\n]", "");
		switch (code) {
			// Codes 3–5, with or without a leading A, use the line-based parser; 6–9 with or
			// without A use the CAN parser; any other value falls back to the unknown-format
			// parser.
			case "3":
			case "4":
			case "5":
			case "A3":
			case "A4":
			case "A5":
				ZusLogger.INSTANCE.obd("dtc解析：protocol=" + code + "---parse9141");
				return parseMode9141Codes(data);
			case "6":
			case "7":
			case "8":
			case "9":
			case "A6":
			case "A7":
			case "A8":
			case "A9":
				ZusLogger.INSTANCE.obd("dtc解析：protocol=" + code + "---parseCanProtocols");
				return parseCanCodes(data);
			default:
				ZusLogger.INSTANCE.obd("dtc解析：protocol=" + code + "---parseUnknownProtocols");
				return parseUnknownCodes(data);
		}
	}

	/**
	 * CAN协议的故障码解析，多帧数据先去掉帧序号前缀，从第4个字符开始每4个字符一个故障码
	 */
	private static List<String> parseCanCodes(final String data) {

		final List<String> result = new ArrayList<>();
		final String dataStr = data.replaceAll("[\r\n]", "");

		// The 43 or 00 start is checked on the raw reply, not on the stripped one.
		if (!data.startsWith("43") && !data.startsWith("00")) return result;
		// The first four characters are always skipped, e.g. "430201330300" is read from "0133"
		// and yields P0133 and P0300.
		int startIndex = 4;
		String actualData = dataStr;
		if (data.contains(":")) {//多帧数据
			actualData = data.replaceAll(".:", "");
		}

		for (int i = startIndex; i < actualData.length(); i += 4) {
			byte fourDigit = toHighNibbleByte(actualData.charAt(i));

			String fullDtcCode = "" + DTC_PREFIX_CHARS[(fourDigit & 0xC0) >> 6];

			fullDtcCode += HEX_CHARS[(fourDigit & 0x30) >> 4];

			int len = actualData.length();

			if (i + 4 > len) {
				break;
			}

			fullDtcCode += actualData.substring(i + 1, i + 4);

			if (!isValidCode(fullDtcCode)) break;
			result.add(fullDtcCode);
		}

		return result;
	}

	/**
	 * Picks how to cut the reply from its shape rather than from the protocol.
	 */
	private static List<String> parseUnknownCodes(final String data) {
		final List<String> result = new ArrayList<>();
		final String dataStr = data.replaceAll("[\r\n]", "");

		if (!data.startsWith("43") && !data.startsWith("00")) return result;

		int startIndex = 0;
		String actualData = dataStr;
		//长度不超过一帧并且是4的倍数直接用
		if (actualData.length() <= 16 && actualData.length() % 4 == 0) {
			// Length is measured after line breaks are removed, e.g. "43010133" (8 characters) is
			// read from index 4 and gives P0133.
			startIndex = 4;
		} else if (data.contains(":")) {//多帧数据
			startIndex = 4;
			actualData = data.replaceAll(".:", "");
		} else {
			// Neither shape fits: line-start 43s and line breaks are stripped as in the line-based
			// parser, and reading starts at index 0.
			actualData = data.replaceAll("(?m)^43|[\r\n]", "");
		}

		for (int i = startIndex; i < actualData.length(); i += 4) {
			byte fourDigit = toHighNibbleByte(actualData.charAt(i));

			String fullDtcCode = "" + DTC_PREFIX_CHARS[(fourDigit & 0xC0) >> 6];

			fullDtcCode += HEX_CHARS[(fourDigit & 0x30) >> 4];

			int len = actualData.length();

			if (i + 4 > len) {
				break;
			}

			fullDtcCode += actualData.substring(i + 1, i + 4);

			if (!isValidCode(fullDtcCode)) break;
			result.add(fullDtcCode);
		}

		return result;
	}

	/**
	 * Decodes the first four characters as one code, e.g. "0133" gives P0133 and "4123" gives
	 * C0123; null input, input shorter than four characters and P0000 give an empty string, and
	 * anything past the fourth character is ignored.
	 */
	public static String parseDtc(final String data) {
		if (TextUtils.isEmpty(data) || data.length() < 4)
			return "";
		byte fourDigit = toHighNibbleByte(data.charAt(0));
		String result = "" + DTC_PREFIX_CHARS[(fourDigit & 0xC0) >> 6];//P,C,B,U
		result += Elm327Parser.HEX_CHARS[(fourDigit & 0x30) >> 4];//0,1,2,...9,A,B,C,D,E,F
		String dtc = result + data.substring(1, 4);
		if (dtc.equals("P0000")) dtc = "";
		return dtc;
	}

	/**
	 * Multi-frame replies lose their frame indices and their first nine characters. If the decoded
	 * text then holds anything other than letters, digits or spaces, the whitespace-stripped reply
	 * is cut again, this time by removing "0:49" and the frame indices.
	 */
	public static String vincode(final String data) {
		String code = data.replaceAll("\\s", "");
		if (code.contains(":")) {
			code = code.replaceAll(".:", "").substring(9);
			Pattern p = Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE);
			if (p.matcher(hexToAscii(code)).find()) { // true if string contains symbols
				// remove frame index and colon symbols
				code = data.replaceAll("\\s", "").replaceAll("0:49", "").replaceAll(".:", "");
			}
		} else {
			// Single-frame reply: each "49020" and the character after it are removed, e.g.
			// "4902014142" becomes "4142", which decodes to "AB".
			code = code.replaceAll("49020.", "");
		}
		// Control characters 0x00–0x1F are dropped after decoding.
		return hexToAscii(code).replaceAll("[\0-\u001f]", "");
	}
}
