/*
 * Converts a UUID to and from its 16-byte big-endian form and encodes that form as unpadded
 * URL-safe Base64. toNetworkBytes and fromNetworkBytes are inverses of each other, and
 * toBase64URIString feeds the output of toNetworkBytes into Android's Base64 encoder.
 */
package com.solnodor.v8sdk.launcher.util;

import android.util.Base64;

import java.util.UUID;

public class UUIDUtility {

	// Returns the two longs within a UUID as 16 bytes in network
	// (big-endian) order.
	public static byte[] toNetworkBytes(UUID uuid) {
		// The most significant half fills bytes 0 to 7 and the least significant half fills bytes
		// 8 to 15, each with its high byte first.
		long msb = uuid.getMostSignificantBits();
		long lsb = uuid.getLeastSignificantBits();

		byte[] result = new byte[16];
		int offset = 0;

		// Shifting right by 56 and masking with 0xFF isolates the top byte; for msb
		// 0x0123456789ABCDEF this puts 0x01 at index 0 and 0xEF at index 7.
		result[offset++] = (byte) ((msb >> 56) & 0xFF);
		result[offset++] = (byte) ((msb >> 48) & 0xFF);
		result[offset++] = (byte) ((msb >> 40) & 0xFF);
		result[offset++] = (byte) ((msb >> 32) & 0xFF);
		result[offset++] = (byte) ((msb >> 24) & 0xFF);
		result[offset++] = (byte) ((msb >> 16) & 0xFF);
		result[offset++] = (byte) ((msb >> 8) & 0xFF);
		result[offset++] = (byte) (msb & 0xFF);

		result[offset++] = (byte) ((lsb >> 56) & 0xFF);
		result[offset++] = (byte) ((lsb >> 48) & 0xFF);
		result[offset++] = (byte) ((lsb >> 40) & 0xFF);
		result[offset++] = (byte) ((lsb >> 32) & 0xFF);
		result[offset++] = (byte) ((lsb >> 24) & 0xFF);
		result[offset++] = (byte) ((lsb >> 16) & 0xFF);
		result[offset++] = (byte) ((lsb >> 8) & 0xFF);
		result[offset++] = (byte) (lsb & 0xFF);

		return result;
	}

	/**
	 * Parse 16 bytes in network order as a UUID.
	 *
	 * @param networkBytes a 16 byte array
	 * @return UUID as two longs
	 */
	public static UUID fromNetworkBytes(byte[] networkBytes) {
		// Any other length is rejected; a null array throws NullPointerException at this length
		// check.
		if (networkBytes.length != 16) {
			throw new IllegalArgumentException("Byte array length != 16");
		}

		int offset = 0;
		long msb = 0;
		long lsb = 0;

		// Java bytes are signed, so the cast to long sign-extends; each mask keeps only the eight
		// bits that belong at that position.
		msb |= (((long) networkBytes[offset++] << 56) & 0xFF00000000000000L);
		msb |= (((long) networkBytes[offset++] << 48) & 0x00FF000000000000L);
		msb |= (((long) networkBytes[offset++] << 40) & 0x0000FF0000000000L);
		msb |= (((long) networkBytes[offset++] << 32) & 0x000000FF00000000L);
		msb |= (((long) networkBytes[offset++] << 24) & 0x00000000FF000000L);
		msb |= (((long) networkBytes[offset++] << 16) & 0x0000000000FF0000L);
		msb |= (((long) networkBytes[offset++] << 8) & 0x000000000000FF00L);
		// Without the mask, byte 0xFF (-1) would become 0xFFFFFFFFFFFFFFFF and the OR would
		// overwrite the seven bytes already placed in msb.
		msb |= (((long) networkBytes[offset++]) & 0x00000000000000FFL);

		lsb |= (((long) networkBytes[offset++] << 56) & 0xFF00000000000000L);
		lsb |= (((long) networkBytes[offset++] << 48) & 0x00FF000000000000L);
		lsb |= (((long) networkBytes[offset++] << 40) & 0x0000FF0000000000L);
		lsb |= (((long) networkBytes[offset++] << 32) & 0x000000FF00000000L);
		lsb |= (((long) networkBytes[offset++] << 24) & 0x00000000FF000000L);
		lsb |= (((long) networkBytes[offset++] << 16) & 0x0000000000FF0000L);
		lsb |= (((long) networkBytes[offset++] << 8) & 0x000000000000FF00L);
		lsb |= (((long) networkBytes[offset++]) & 0x00000000000000FFL);

		return new UUID(msb, lsb);
	}

	public static String toBase64URIString(UUID uuid)
	{
		// NO_PADDING drops trailing '=', NO_WRAP prevents line breaks, and URL_SAFE uses '-' and
		// '_' instead of '+' and '/'; the 16 bytes thus encode to 22 characters.
		return Base64.encodeToString(UUIDUtility.toNetworkBytes(uuid), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
	}
}
