/*
 * Builds the routing table for the sandbox HTTP endpoints. The constructor creates ten request
 * mappings, and each pairs a path, an HTTP method and, for most, a JSON response type. It
 * registers a handler for each mapping in an insertion-ordered map. Every handler receives the
 * same SanBoxController instance, so all routes call into one shared controller object. The
 * framework reads the table through getMappingMap and getHost, and intercept decides whether this
 * adapter claims an incoming request. Routes use GET, except downloadCosFile and writefile, which
 * accept only POST.
 */
package com.alveren.android.sandbox.crypter.webService;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.mapping.Addition;
import com.yanzhenjie.andserver.mapping.Mapping;
import com.yanzhenjie.andserver.mapping.Method;
import com.yanzhenjie.andserver.mapping.Mime;
import com.yanzhenjie.andserver.mapping.Path;
import com.yanzhenjie.andserver.mapping.UnmodifiableMapping;
import com.yanzhenjie.andserver.mapping.UnmodifiableMethod;
import com.yanzhenjie.andserver.mapping.UnmodifiableMime;
import com.yanzhenjie.andserver.mapping.UnmodifiablePath;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The AndServer dispatcher consults this adapter to match a request against the sandbox routes
 * registered below.
 */
public final class SanBoxControllerAdapter extends MappingAdapter {
    /**
     * One controller is created per adapter and passed to every handler, so state kept in the
     * controller is shared across all ten routes.
     */
    private SanBoxController mHost = new SanBoxController();

    /**
     * Keys are the wrapped mappings built in the constructor, and the same key object is handed to
     * the handler it indexes. LinkedHashMap keeps registration order, so iteration visits gettoken
     * first and writefile last.
     */
    private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

    /**
     * Each block repeats one sequence: build Path, Method and, where present, Mime rules, set them
     * on a Mapping through unmodifiable wrappers, wrap the whole Mapping as the key, then build
     * the handler with that key and a fresh, empty Addition. Adding a route means repeating all of
     * these steps and putting the pair into mMappingMap.
     */
    public SanBoxControllerAdapter() {
        String getTokenPath = "/sandbox/gettoken";
        Mapping mapping1 = new Mapping();
        Path path = new Path();
        path.addRule(getTokenPath);
        mapping1.setPath(new UnmodifiablePath(path));
        
        Method httpMethod = new Method();
        // Only GET matches this rule, so the same path requested with POST does not match this
        // mapping.
        httpMethod.addRule("GET");
        mapping1.setMethod(new UnmodifiableMethod(httpMethod));
        
        Mime mime = new Mime();
        // Declares the route's output as UTF-8 JSON, which matches the string the handler returns
        // inside an ObjectView.
        String produce = "application/json;charset=UTF-8";
        mime.addRule(produce);
        mapping1.setProduce(new UnmodifiableMime(mime));
        
        UnmodifiableMapping key1 = new UnmodifiableMapping(mapping1);
        Addition add1 = new Addition();
        // The trailing true is passed identically to every handler in this table, so all ten are
        // built with the same flag.
        RequestHandler value1 = new SanBoxControllerGetTokenHandler(mHost, key1, add1, true);
        mMappingMap.put(key1, value1);
        
        String lsPath = "/sandbox/ls";
        Mapping mapping2 = new Mapping();
        Path path2 = new Path();
        path2.addRule(lsPath);
        mapping2.setPath(new UnmodifiablePath(path2));
        
        Method httpMethod2 = new Method();
        httpMethod2.addRule("GET");
        mapping2.setMethod(new UnmodifiableMethod(httpMethod2));
        
        Mime mime2 = new Mime();
        String produce2 = "application/json;charset=UTF-8";
        mime2.addRule(produce2);
        mapping2.setProduce(new UnmodifiableMime(mime2));
        
        UnmodifiableMapping key2 = new UnmodifiableMapping(mapping2);
        Addition add2 = new Addition();
        RequestHandler value2 = new SanBoxControllerLsHandler(mHost, key2, add2, true);
        mMappingMap.put(key2, value2);
        
        String mkdirPath = "/sandbox/mkdir";
        Mapping mapping3 = new Mapping();
        Path path3 = new Path();
        path3.addRule(mkdirPath);
        mapping3.setPath(new UnmodifiablePath(path3));
        
        Method httpMethod3 = new Method();
        httpMethod3.addRule("GET");
        mapping3.setMethod(new UnmodifiableMethod(httpMethod3));
        
        Mime mime3 = new Mime();
        String produce3 = "application/json;charset=UTF-8";
        mime3.addRule(produce3);
        mapping3.setProduce(new UnmodifiableMime(mime3));
        
        UnmodifiableMapping key3 = new UnmodifiableMapping(mapping3);
        Addition add3 = new Addition();
        RequestHandler value3 = new SanBoxControllerMkdirHandler(mHost, key3, add3, true);
        mMappingMap.put(key3, value3);
        
        String rmPath = "/sandbox/rm";
        Mapping mapping4 = new Mapping();
        Path path4 = new Path();
        path4.addRule(rmPath);
        mapping4.setPath(new UnmodifiablePath(path4));
        
        Method httpMethod4 = new Method();
        httpMethod4.addRule("GET");
        mapping4.setMethod(new UnmodifiableMethod(httpMethod4));
        
        Mime mime4 = new Mime();
        String produce4 = "application/json;charset=UTF-8";
        mime4.addRule(produce4);
        mapping4.setProduce(new UnmodifiableMime(mime4));
        
        UnmodifiableMapping key4 = new UnmodifiableMapping(mapping4);
        Addition add4 = new Addition();
        RequestHandler value4 = new SanBoxControllerRmHandler(mHost, key4, add4, true);
        mMappingMap.put(key4, value4);
        
        String replacePath = "/sandbox/rename";
        Mapping mapping5 = new Mapping();
        Path path5 = new Path();
        path5.addRule(replacePath);
        mapping5.setPath(new UnmodifiablePath(path5));
        
        Method httpMethod5 = new Method();
        httpMethod5.addRule("GET");
        mapping5.setMethod(new UnmodifiableMethod(httpMethod5));
        
        Mime mime5 = new Mime();
        String produce5 = "application/json;charset=UTF-8";
        mime5.addRule(produce5);
        mapping5.setProduce(new UnmodifiableMime(mime5));
        
        UnmodifiableMapping key5 = new UnmodifiableMapping(mapping5);
        Addition add5 = new Addition();
        RequestHandler value5 = new SanBoxControllerRenameHandler(mHost, key5, add5, true);
        mMappingMap.put(key5, value5);
        
        String readPath = "/sandbox/readfile";
        Mapping mapping6 = new Mapping();
        Path path6 = new Path();
        path6.addRule(readPath);
        // Unlike the JSON routes, this mapping sets no produce rule. Its handler passes the
        // HttpResponse to the controller instead of returning a string.
        mapping6.setPath(new UnmodifiablePath(path6));
        
        Method httpMethod6 = new Method();
        httpMethod6.addRule("GET");
        mapping6.setMethod(new UnmodifiableMethod(httpMethod6));
        
        UnmodifiableMapping key6 = new UnmodifiableMapping(mapping6);
        Addition add6 = new Addition();
        RequestHandler value6 = new SanBoxControllerReadHandler(mHost, key6, add6, true);
        mMappingMap.put(key6, value6);
        
        String readFileWithBase64NamePath = "/sandbox/readFileWithBase64Name";
        Mapping mapping7 = new Mapping();
        Path path7 = new Path();
        path7.addRule(readFileWithBase64NamePath);
        // Like readfile, this route has no produce rule, and its handler also hands the response
        // to the controller.
        mapping7.setPath(new UnmodifiablePath(path7));
        
        Method httpMethod7 = new Method();
        httpMethod7.addRule("GET");
        mapping7.setMethod(new UnmodifiableMethod(httpMethod7));
        UnmodifiableMapping key7 = new UnmodifiableMapping(mapping7);
        Addition add7 = new Addition();
        
        RequestHandler value7 = new SanBoxControllerReadFileWithBase64NameHandler(mHost, key7, add7, true);
        mMappingMap.put(key7, value7);
        
        // This path is bound to SanBoxControllerWriteFileHandler, while /sandbox/writefile further
        // down is bound to SanBoxControllerSaveDataHandler. Keep each path paired with its handler
        // class when editing either block.
        String openWpsPath = "/sandbox/openwps";
        Mapping mapping8 = new Mapping();
        Path path8 = new Path();
        path8.addRule(openWpsPath);
        mapping8.setPath(new UnmodifiablePath(path8));
        Method method8 = new Method();
        method8.addRule("GET");
        mapping8.setMethod(new UnmodifiableMethod(method8));
        
        Mime mime8 = new Mime();
        String produce8 = "application/json;charset=UTF-8";
        mime8.addRule(produce8);
        mapping8.setProduce(new UnmodifiableMime(mime8));
        UnmodifiableMapping key8 = new UnmodifiableMapping(mapping8);
        Addition add8 = new Addition();
        RequestHandler value8 = new SanBoxControllerWriteFileHandler(mHost, key8, add8, true);
        mMappingMap.put(key8, value8);
        
        String downloadCosFilePath = "/sandbox/downloadCosFile";
        Mapping mapping9 = new Mapping();
        Path path9 = new Path();
        path9.addRule(downloadCosFilePath);
        mapping9.setPath(new UnmodifiablePath(path9));
        Method method9 = new Method();
        // POST only. This route and writefile are the only two mappings here whose method allows a
        // request body.
        method9.addRule("POST");
        mapping9.setMethod(new UnmodifiableMethod(method9));
        Mime mime9 = new Mime();
        String produce9 = "application/json;charset=UTF-8";
        mime9.addRule(produce9);
        mapping9.setProduce(new UnmodifiableMime(mime9));
        UnmodifiableMapping key9 = new UnmodifiableMapping(mapping9);
        Addition add9 = new Addition();
        RequestHandler value9 = new SanBoxControllerDownloadCosFileHandler(mHost, key9, add9, true);
        mMappingMap.put(key9, value9);
        
        String fileSaveDataPath = "/sandbox/writefile";
        Mapping mapping10 = new Mapping();
        Path path10 = new Path();
        path10.addRule(fileSaveDataPath);
        mapping10.setPath(new UnmodifiablePath(path10));
        
        
        Method method10 = new Method();
        // POST only, and its JSON produce rule matches the other string-returning routes.
        method10.addRule("POST");
        mapping10.setMethod(new UnmodifiableMethod(method10));
        
        Mime mime10 = new Mime();
        String produce10 = "application/json;charset=UTF-8";
        mime10.addRule(produce10);
        mapping10.setProduce(new UnmodifiableMime(mime10));
        UnmodifiableMapping key10 = new UnmodifiableMapping(mapping10);
        Addition add10 = new Addition();
        RequestHandler value10 = new SanBoxControllerSaveDataHandler(mHost, key10, add10, true);
        mMappingMap.put(key10, value10);
    }

    /**
     * A CORS preflight (OPTIONS) to one of the paths goes on to the interceptors, where
     * CrossInterceptor answers it; the mappings' methods would refuse it (405) before them.
     */
    @Override
    public boolean intercept(HttpRequest request) {
        // For any method other than OPTIONS, matching falls back to the base adapter's check of
        // path, method and media rules.
        return request.getMethod() == HttpMethod.OPTIONS ? getHandler(request) != null : super.intercept(request);
    }

    @Override
    protected Map<Mapping, RequestHandler> getMappingMap() {
        // Returns the live map built in the constructor, not a copy.
        return mMappingMap;
    }

    @Override
    protected SanBoxController getHost() {
        // Returns the same controller instance that every handler in the map was built with.
        return mHost;
    }
}
