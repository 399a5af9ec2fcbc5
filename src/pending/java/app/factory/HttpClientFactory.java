/*
 * Supplies a singleton HttpClient.Factory that builds a TagAdapter from the context, source and
 * set, turning a ClientException from that construction into the PackageRedirectionAdapter the
 * signature declares.
 */
package app.factory;

import android.content.Context;

import client.HttpClient;

import java.util.Set;

import app.callbacks.TagAdapter;

import core.ClientException;
import app.shipment.adapter.PackageRedirectionAdapter;

public final class HttpClientFactory implements HttpClient.Factory {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    @Override
    public final HttpClient create(Context context, Object source, Set set) throws PackageRedirectionAdapter {
        try {
            return new TagAdapter(context, source, set);
        } catch (ClientException e) {
            throw new PackageRedirectionAdapter(e);
        }
    }
}
