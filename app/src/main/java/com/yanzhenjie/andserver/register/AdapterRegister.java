/*
 * Keeps a fixed table that maps each tag to a list of handler adapters, built once in the
 * constructor. When registration runs, it adds the adapters listed under the requested tag to the
 * supplied register.
 */
package com.yanzhenjie.andserver.register;

import com.alveren.android.sandbox.crypter.webService.SanBoxControllerAdapter;
import com.yanzhenjie.andserver.framework.handler.HandlerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 适配器注册
 *
 */
public final class AdapterRegister implements OnRegister {

    /**
     * Only the "default" tag has an entry, holding one SanBoxControllerAdapter.
     */
    private Map<String, List<HandlerAdapter>> mMap;

    public AdapterRegister() {
        mMap = new HashMap<>();
        List<HandlerAdapter> defaultList = new ArrayList<>();
        defaultList.add(new SanBoxControllerAdapter());

        mMap.put("default", defaultList);
    }

    @Override
    public void onRegister(android.content.Context context, String tag, Register register) {
        List<HandlerAdapter> adapters = mMap.get(tag);
        // An unknown tag gives null, so nothing is registered for it.
        if (adapters != null && !adapters.isEmpty()) {
            for (HandlerAdapter adapter : adapters)
                register.addAdapter(adapter);
        }
    }
}
