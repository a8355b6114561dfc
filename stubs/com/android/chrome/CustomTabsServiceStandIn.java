// Stand-in for the browser's custom-tabs service (the browser is a host program, not rebuilt): records what it is asked.
package com.android.chrome;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.List;

import b.d.a.ICustomTabsService;
import b.d.a.a_2;

public class CustomTabsServiceStandIn extends Binder implements ICustomTabsService {
    public static final String PACKAGE = "com.android.chrome";
    public boolean warmedUp;
    public Uri hinted;

    public CustomTabsServiceStandIn() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean a0(long flags) {
        warmedUp = true;
        return true;
    }

    @Override
    public boolean F(a_2 callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) {
        hinted = url;
        return true;
    }
}
