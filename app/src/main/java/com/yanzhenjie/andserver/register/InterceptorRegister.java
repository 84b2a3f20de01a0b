/*
 * Keeps a fixed table that maps each tag to a list of handler interceptors, built once in the
 * constructor. When registration runs, it adds the interceptors listed under the requested tag to
 * the supplied register.
 */
package com.yanzhenjie.andserver.register;

import com.alveren.android.sandbox.crypter.webService.CrossInterceptor;
import com.yanzhenjie.andserver.framework.HandlerInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拦截器注册
 *
 */
public final class InterceptorRegister implements OnRegister {

    /**
     * Only the "default" tag has an entry, holding one CrossInterceptor.
     */
    private Map<String, List<HandlerInterceptor>> mMap;

    public InterceptorRegister() {
        mMap = new HashMap<>();
        List<HandlerInterceptor> defaultList = new ArrayList<>();
        defaultList.add(new CrossInterceptor());

        mMap.put("default", defaultList);
    }

    @Override
    public void onRegister(android.content.Context context, String tag, Register register) {
        List<HandlerInterceptor> interceptors = mMap.get(tag);
        // Unknown tags give null and empty lists add nothing, so neither case registers an
        // interceptor.
        if (interceptors != null && !interceptors.isEmpty()) {
            for (HandlerInterceptor interceptor : interceptors)
                register.addInterceptor(interceptor);
        }
    }
}
