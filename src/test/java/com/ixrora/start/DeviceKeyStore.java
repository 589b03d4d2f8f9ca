/*
 * Registers a JCA provider named AndroidKeyStore that offers a KeyStore service and an AES
 * KeyGenerator service, both backed by one in-memory map from alias to key. Generator takes the
 * alias from a KeyGenParameterSpec at init, makes an AES key with SunJCE and records it under that
 * alias. Store then reads, lists, replaces or deletes those keys. The generator must be
 * initialised with a spec before generating, since only that init sets the alias. Load and store
 * do nothing, so keys last only as long as this provider instance.
 */
package com.ixrora.start;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The device's Android key store, which Robolectric leaves out (AppDriver installs it with the device): AES keys the
 * app generates with a KeyGenParameterSpec, kept under their alias for the run, as a phone keeps them in its hardware.
 */
public final class DeviceKeyStore extends Provider {
    private static final String NAME = "AndroidKeyStore";

    /**
     * Shared by every Store and Generator built from this provider, since they are inner classes,
     * so a key generated through one is visible to any KeyStore instance.
     */
    private final Map<String, SecretKey> keys = new ConcurrentHashMap<>();

    private DeviceKeyStore() {
        super(NAME, "1.0", "the device's key store");
        // newInstance is overridden to build the inner class directly, because the default would
        // build it by reflection from the class name and could not supply the enclosing provider.
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Generator();
            }
        });
    }

    /** Puts the key store in the device unless it has it (one made in another Robolectric sandbox is replaced). */
    static void install() {
        // The class check fails for a provider loaded by another sandbox's class loader, so that
        // provider is removed and a fresh one is added.
        if (Security.getProvider(NAME) instanceof DeviceKeyStore) return;
        Security.removeProvider(NAME);
        Security.addProvider(new DeviceKeyStore());
    }

    private class Generator extends KeyGeneratorSpi {
        private String alias;

        @Override
        protected void engineInit(SecureRandom random) {
            // Only spec-based init is accepted, so both plain init forms end here.
            throw new UnsupportedOperationException("the Android key store wants a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Only the alias is read from the spec, and its other settings are ignored. Any other
            // parameter type fails with a ClassCastException.
            alias = ((android.security.keystore.KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            engineInit(random);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                // The key is always 256 bits, whatever size the spec requests.
                aes.init(256);
                SecretKey key = aes.generateKey();
                // Generating again under an existing alias replaces the earlier key.
                keys.put(alias, key);
                return key;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return keys.get(alias);
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            SecretKey key = keys.get(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // The reported date is the time of the query, not when the key was made.
            return keys.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Only secret keys can be stored, and any other Key type fails the cast.
            keys.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            keys.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Enumerates a live view of the concurrent map, so entries added or removed meanwhile
            // do not cause an exception.
            return Collections.enumeration(keys.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return keys.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        /**
         * KeyStore refuses other operations until load has been called. Here load accepts any
         * stream or none and leaves the map untouched, so calling it again never clears keys.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
