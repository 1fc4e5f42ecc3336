/*
 * Symmetric encryption helpers. generateKey makes a random 256-bit key, and encodeFile and
 * decodeFile run a whole byte array through a javax.crypto Cipher in a single doFinal call. Both
 * cipher methods default to AES/CBC/PKCS5Padding and use an IV of block-size zero bytes, so data
 * decodes only with the same key and transformation it was encoded with.
 */
package com.tellato.android.common.security;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionTool {
    public static final String TAG = "CC.security";

    public static final String DEFAULT_ALGORITHM = "AES";

    /**
     * Private constructor: the class only offers static methods.
     */
    private EncryptionTool(){

    }

    public static byte[] decodeFile(SecretKey yourKey, byte[] fileData,String cipherName)
            throws Exception {
        byte[] decrypted;

        if(cipherName==null)
        {
            cipherName="AES/CBC/PKCS5Padding";
        }

        Cipher c = Cipher.getInstance(cipherName);
        // Builds the same zero-filled IV that encodeFile uses, so no IV needs to be stored
        // alongside the data.
        c.init(Cipher.DECRYPT_MODE, yourKey, new IvParameterSpec(new byte[c.getBlockSize()]));
        decrypted = c.doFinal(fileData);
        return decrypted;
    }

    public static byte[] encodeFile(SecretKey yourKey, byte[] fileData,String cipherName)
            throws Exception {
        byte[] encrypted;

        if(cipherName==null)
        {
            cipherName="AES/CBC/PKCS5Padding";
        }

        byte[] raw = yourKey.getEncoded();
        // The key's encoded bytes are wrapped in a new SecretKeySpec before init.
        SecretKeySpec skeySpec = new SecretKeySpec(raw, 0, raw.length, cipherName);

        Cipher cipher = Cipher.getInstance(cipherName);
        cipher.init(Cipher.ENCRYPT_MODE,  skeySpec,new IvParameterSpec(new byte[cipher.getBlockSize()]));


        encrypted = cipher.doFinal(fileData);

        return encrypted;
    }

    public static SecretKey generateKey(String algorithm)
            throws NoSuchAlgorithmException {
        /*
         *  Use 256-bit keysize
         */
        String myAlgorithm = algorithm;
        // A null algorithm falls back to AES; the key size 256 must be valid for whichever
        // algorithm is named, or init throws.
        if(myAlgorithm==null)
        {
            myAlgorithm = DEFAULT_ALGORITHM;
        }

        SecureRandom rand = new SecureRandom();
        KeyGenerator kgen = KeyGenerator.getInstance(myAlgorithm);
        kgen.init(256, rand);
        SecretKey result = kgen.generateKey();
        return result;
    }
}
