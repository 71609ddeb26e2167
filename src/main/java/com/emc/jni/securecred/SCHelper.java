/*
 * Encrypts a string, or decrypts one //-separated entry from the bundled asset named Encrypted,
 * with AES/CBC/PKCS5Padding under a key returned by the native getValue. messageMe builds
 * getValue's input from the app's version name, version code and package name. Each of these is
 * replaced by a non-empty SecureLib value, sized by format and joined in the order the salt_
 * entries list them. The static mContext must be set before encrypt, decrypt or messageMe is
 * called, since each reaches the package manager or the assets through it.
 */
package com.emc.jni.securecred;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SCHelper {
	private static String LIB_NAME = "SCHelperLib";
	public static Context mContext;
	static {
		// The native library loads when the class is initialized, so if it cannot load, every use
		// of SCHelper fails, not only getValue.
		System.loadLibrary(LIB_NAME);
	}

	public static String encrypt(String inputStr) throws Exception {
		String messageForKey = messageMe();
		String key = getValue(messageForKey);
		// The UTF-8 bytes of getValue's result are the AES key, so their length must be 16, 24 or
		// 32 or init throws.
		SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
		Cipher encrCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// A fresh random IV of one block (16 bytes for AES) on each call makes the same input
		// encrypt differently each time; the IV is appended after ]] so decrypt can recover it.
		byte[] iv = new byte[encrCipher.getBlockSize()];
		SecureRandom sr = new SecureRandom();
		sr.nextBytes(iv);

		byte[] message = inputStr.getBytes("UTF-8");
		Base64.encode(message, Base64.DEFAULT);
		encrCipher.init(Cipher.ENCRYPT_MODE, skeySpec,
				new IvParameterSpec(iv));
		byte[] encryptedmessage = encrCipher.doFinal(message);

		String iVEncoded = Base64.encodeToString(iv, Base64.DEFAULT);
		String encryptedMessageEncoded = new String(Base64.encode(
				encryptedmessage, Base64.DEFAULT), "UTF-8");
		StringBuilder stringBuilderBuff = new StringBuilder(
				encryptedMessageEncoded);
		stringBuilderBuff.append("]]");
		stringBuilderBuff.append(iVEncoded);
		return stringBuilderBuff.toString();
	}

	public static String decrypt(int i) throws Exception {
		String messageForKey = messageMe();
		String key = getValue(messageForKey);

		InputStream inputStream1 = mContext.getAssets().open("Encrypted");
		InputStreamReader inputStreamReader = new InputStreamReader(
				inputStream1);
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

		String encryptedData = bufferedReader.readLine();
		// Text before ]] is the Base64 ciphertext and text after it the Base64 IV, the layout
		// encrypt produces.
		String array[] = encryptedData.split("]]");

		String proprietaries = array[0];
		byte iv[] = Base64.decode(array[1], Base64.DEFAULT);

		SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
		Cipher encrCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		byte[] message = Base64.decode(proprietaries, Base64.NO_WRAP);
		encrCipher.init(Cipher.DECRYPT_MODE, skeySpec,
				new IvParameterSpec(iv));
		byte[] encryptedmessage = Base64.decode(proprietaries,
				Base64.DEFAULT);
		String text = new String(
				encrCipher.doFinal(encryptedmessage),
				"UTF-8");
		// The plaintext holds several values separated by //, and i picks one by zero-based index:
		// a//b with i=1 gives b. An index past the end throws ArrayIndexOutOfBoundsException.
		String pwd = text.split("//")[i];
		return pwd;
	}

	public static native String getValue(String messageMe);

	public static String messageMe() throws PackageManager.NameNotFoundException {
		PackageManager pm = mContext.getPackageManager();
		String pkgName = mContext.getPackageName();

		String vNameL;
		// An empty stored vName falls back to the installed version name; vCode and pkgName below
		// follow the same rule.
		if (SecureLib.read("vName", "").equalsIgnoreCase("")) {
			vNameL = pm.getPackageInfo(pkgName, 0).versionName;
		} else {
			vNameL = SecureLib.read("vName", "");
		}

		int vCodeI = pm.getPackageInfo(pkgName, 0).versionCode;
		String vCodeL;
		if (SecureLib.read("vCode", "").equalsIgnoreCase("")) {
			vCodeL = String.valueOf(vCodeI);
		} else {
			vCodeL = SecureLib.read("vCode", "");
		}

		String pkgNameL;
		if (SecureLib.read("pkgName", "").equalsIgnoreCase("")) {
			pkgNameL = pm.getPackageInfo(pkgName, 0).packageName;

		} else {
			pkgNameL = SecureLib.read("pkgName", "");
		}
		StringBuilder sb = new StringBuilder();
		vNameL = format(vNameL);
		vCodeL = format(vCodeL);
		pkgNameL = format(pkgNameL);
		String key = "";
		int divider = SecureLib.getSize("array_size", 0);

		// Each salt_i names one part, so the key text is the parts joined in the listed order. An
		// unknown name adds nothing, and a name may repeat.
		for (int i = 0; i < divider; i++) {
			if (SecureLib.read("salt_" + i, "").equalsIgnoreCase("vName")) {
				sb.append(vNameL);
			}

			if (SecureLib.read("salt_" + i, "").equalsIgnoreCase("vCode")) {
				sb.append(vCodeL);
			}

			if (SecureLib.read("salt_" + i, "").equalsIgnoreCase("pkgName")) {
				sb.append(pkgNameL);
			}
		}

		key = sb.toString();

		return key;

	}

	public static String format(String s) {
		int divider = SecureLib.getSize("array_size", 0);
		// Each part gets the length 24 divided by array_size. With 3, size is 8, so 1.2 becomes
		// 1.200000 and a longer value keeps its first 8 characters. An array_size of 0 makes this
		// division throw ArithmeticException.
		int size = 24 / divider;
		StringBuilder sb = new StringBuilder();

		sb.append(s);

		if (s.length() < size) {
			// s does not grow inside the loop, so exactly size minus its length zeros are
			// appended.
			for (int i = 0; i < size - s.length(); i++) {
				sb.append("0");
			}

		} else {
			return s.substring(0, size);
		}

		return sb.toString();
	}

}
