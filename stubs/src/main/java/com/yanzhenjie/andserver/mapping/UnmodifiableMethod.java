// Stand-in for AndServer's mapping.UnmodifiableMethod (absent from the served api 2.0.5): a read-only copy of a Method.
package com.yanzhenjie.andserver.mapping;

import com.yanzhenjie.andserver.http.HttpMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnmodifiableMethod extends Method {

    private final List<HttpMethod> mRuleList;

    public UnmodifiableMethod(Method method) {
        mRuleList = Collections.unmodifiableList(new ArrayList<>(method.getRuleList()));
    }

    @Override
    public List<HttpMethod> getRuleList() {
        return mRuleList;
    }

    @Override
    public void addRule(String ruleText) {
        throw new UnsupportedOperationException("This method is unmodifiable.");
    }
}
