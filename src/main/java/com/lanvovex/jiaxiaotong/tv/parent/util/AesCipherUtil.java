/*
 * Encrypts and decrypts text with AES, using a key derived from a seed string and carrying the
 * ciphertext as a hexadecimal string. encrypt and decrypt each derive the key with generateKey
 * from the same seed, so a value can be decrypted only with the key string that encrypted it.
 * encrypt runs aesEncrypt and then toHex, and decrypt runs fromHex and then aesDecrypt, so toHex
 * and fromHex must stay inverse to each other.
 */
package com.lanvovex.jiaxiaotong.tv.parent.util;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil {

    /**
     * AES算法加密明文
     *
     * @param key  密钥种子
     * @param data 明文
     * @return 十六进制密文
     * @throws Exception 异常
     */
    public static String encrypt(String key, String data) throws Exception {
        // The key string and the plaintext are both turned into bytes with the platform default
        // charset, and decrypt rebuilds its String the same way.
        return toHex(aesEncrypt(generateKey(key.getBytes()),
                data.getBytes()));
    }

    private static byte[] generateKey(byte[] bytes) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        // getInstance throws if the platform has no provider named "Crypto", and that exception
        // reaches the callers of encrypt and decrypt.
        SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        // Seeding before any output is drawn makes the generated key depend on the seed bytes,
        // which lets decrypt rebuild the key that encrypt used.
        secureRandom.setSeed(bytes);
        kgen.init(128, secureRandom);
        SecretKey secretKey = kgen.generateKey();
        return secretKey.getEncoded();
    }

    /**
     * 二进制转十六进制字符串
     *
     * @param bytes byte数组
     * @return 十六进制str
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHexByte(sb, bytes[i]);
        }
        return sb.toString();
    }

    private static void appendHexByte(StringBuffer sb, byte b) {
        // Two uppercase digits are written per byte, high nibble first: byte 0x1A gives "1A", and
        // byte -1 gives (b >> 4) & 0x0f = 15 and b & 0xf = 15, so "FF".
        sb.append("0123456789ABCDEF".charAt((b >> 4) & 0x0f)).append("0123456789ABCDEF".charAt(b & 0xf));
    }

    public static byte[] fromHex(String data) {
        // An odd trailing character is dropped by the integer division, and a non-hex pair throws
        // NumberFormatException: "1AFF" gives {0x1A, (byte) 0xFF}, because Integer.valueOf("FF",
        // 16) is 255 and byteValue turns it into -1.
        int nDataLen = data.length() / 2;
        byte[] chBuffer = new byte[nDataLen];
        for (int i = 0; i < nDataLen; i++) {
            String str = data.substring(i * 2, i * 2 + 2);
            chBuffer[i] = Integer.valueOf(str, 16).byteValue();
        }
        return chBuffer;
    }

    /**
     * AES算法加密明文
     *
     * @param key  密钥
     * @param data 明文
     * @return 密文
     * @throws Exception 异常
     */
    private static byte[] aesEncrypt(byte[] key, byte[] data) throws Exception {
        SecretKeySpec k = new SecretKeySpec(key, "AES");   // 转换为AES专用密钥
        // ECB with zero-byte padding fills the input out to whole 16-byte AES blocks, so the
        // ciphertext length is a multiple of 16.
        Cipher cipher = Cipher.getInstance("AES/ECB/ZeroBytePadding"); // 创建密码器
        cipher.init(Cipher.ENCRYPT_MODE, k);
        byte[] result = cipher.doFinal(data);    // 加密
        return result;
    }

    /**
     * 解密
     *
     * @param key     密钥种子
     * @param content 十六进制密文
     * @return 明文
     * @throws Exception 异常
     */
    public static String decrypt(String key, String content) throws Exception {
        byte[] result = aesDecrypt(generateKey(key.getBytes()), fromHex(content));
        return new String(result);
    }

    /**
     * AES算法解密密文
     *
     * @param key  密钥
     * @param data 密文
     * @return 明文
     * @throws Exception 异常
     */
    private static byte[] aesDecrypt(byte[] key, byte[] data) throws Exception {
        SecretKeySpec k = new SecretKeySpec(key, "AES");
        // This has to match the transformation in aesEncrypt, or ciphertext from encrypt will not
        // decrypt.
        Cipher cipher = Cipher.getInstance("AES/ECB/ZeroBytePadding");
        cipher.init(Cipher.DECRYPT_MODE, k);
        byte[] result = cipher.doFinal(data);
        return result;
    }
}
