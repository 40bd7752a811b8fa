/*
 * Resolves host names for OkHttp through dnsjava. Before each lookup, it points dnsjava's
 * process-wide default resolver at an ExtendedResolver that queries three fixed servers and then
 * the default resolver that was in place before. Each lookup returns one address, and any failure
 * comes out as UnknownHostException.
 */
package com.belnonor.verification;

import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;

import org.xbill.DNS.Address;
import org.xbill.DNS.ExtendedResolver;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Resolver;
import org.xbill.DNS.SimpleResolver;

class CustomDns implements Dns{
    private void initCustomResolvers() {
        try {
            Resolver defaultResolver = Lookup.getDefaultResolver();

            Resolver r1 = new SimpleResolver("8.8.8.8");
            Resolver r2 = new SimpleResolver("8.8.4.4");
            Resolver r3 = new SimpleResolver("205.251.198.30");

            // The default resolver from before the swap is kept in the list, so ExtendedResolver
            // can still fall back to it.
            Resolver[] resolvers = new Resolver[]{r1,r2,r3,defaultResolver};
            Lookup.setDefaultResolver(new ExtendedResolver(resolvers));
        } catch (UnknownHostException e) {
            Log.w("nOTP/1.5.1", "DNS: Couldn't initialize custom resolvers" + e.getMessage());
        }
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Runs on every lookup, so the default resolver is replaced each time before the name is
        // resolved.
        initCustomResolvers();
        try{
            // Only one address is returned, even when the name has several records.
            return Collections.singletonList(Address.getByName(hostname));
        } catch (UnknownHostException e) {
            Log.w("nOTP/1.5.1", "DNS: UnknownHostException: " + e.getMessage());
            // A new exception without the original message is thrown, so that message appears only
            // in the log line above.
            throw new UnknownHostException();
        }
    }
}
