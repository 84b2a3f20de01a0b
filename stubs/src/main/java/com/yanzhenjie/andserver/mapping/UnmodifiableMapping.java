// Stand-in for AndServer's mapping.UnmodifiableMapping (absent from the served api 2.0.5): a read-only copy of a Mapping.
package com.yanzhenjie.andserver.mapping;

public class UnmodifiableMapping extends Mapping {

    public UnmodifiableMapping(Mapping mapping) {
        // Mapping's setters are overridden below, so the copy goes through super.
        super.setPath(mapping.getPath());
        super.setMethod(mapping.getMethod());
        super.setParam(mapping.getParam());
        super.setHeader(mapping.getHeader());
        super.setConsume(mapping.getConsume());
        super.setProduce(mapping.getProduce());
    }

    @Override
    public void setPath(Path path) {
        throw new UnsupportedOperationException("This mapping is unmodifiable.");
    }

    @Override
    public void setMethod(Method method) {
        throw new UnsupportedOperationException("This mapping is unmodifiable.");
    }

    @Override
    public void setParam(Pair param) {
        throw new UnsupportedOperationException("This mapping is unmodifiable.");
    }

    @Override
    public void setHeader(Pair header) {
        throw new UnsupportedOperationException("This mapping is unmodifiable.");
    }

    @Override
    public void setConsume(Mime consume) {
        throw new UnsupportedOperationException("This mapping is unmodifiable.");
    }

    @Override
    public void setProduce(Mime produce) {
        throw new UnsupportedOperationException("This mapping is unmodifiable.");
    }
}
