/*
 * Turns a string into one Base64 line holding a random 16-byte IV followed by the AES-CBC
 * ciphertext of its UTF-8 bytes, and turns such a line back into the string. encryptString and
 * decryptString are inverses over that layout, and the fresh IV per call makes equal inputs
 * encrypt differently. Cipher failures surface as IllegalStateException.
 */
package com.SelmeVio;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/* Encrypts the app's data files: AES with the app's key and a fresh IV, written as one line of Base64 */
public class crypt
{
	private static final byte[] KEY = "SelmeVioInspects".getBytes(StandardCharsets.UTF_8);
	private static final String CIPHER = "AES/CBC/PKCS5Padding";

	public static String encryptString(String text, boolean base64)
	{
		try
		{
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance(CIPHER);
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
			byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
			// Layout: bytes 0 to 15 hold the IV and the rest the ciphertext; copyOf pads the IV
			// with zeros to the full length before the ciphertext is copied over that tail.
			byte[] out = Arrays.copyOf(iv, iv.length + data.length);
			System.arraycopy(data, 0, out, iv.length, data.length);
			return Base64.encodeToString(out, Base64.NO_WRAP);
		}
		catch (GeneralSecurityException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static String decryptString(String text, boolean base64)
	{
		try
		{
			byte[] in = Base64.decode(text, Base64.NO_WRAP);
			Cipher cipher = Cipher.getInstance(CIPHER);
			// Takes the IV from the first 16 bytes and decrypts the rest. Damaged text fails the
			// padding check and becomes IllegalStateException, while input shorter than 16 bytes
			// makes IvParameterSpec throw IllegalArgumentException, which is not caught.
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(in, 0, 16));
			return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
		}
		catch (GeneralSecurityException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
