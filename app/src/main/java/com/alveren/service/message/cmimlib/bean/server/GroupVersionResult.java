/*
 * Result holding a single int group version, 0 until setGroupVersion is called.
 */
package com.alveren.service.message.cmimlib.bean.server;

public class GroupVersionResult {
    
    private int groupVersion;
    
    public void setGroupVersion(int groupVersion) {
        this.groupVersion = groupVersion;
    }
    
    public int getGroupVersion() {
        return this.groupVersion;
    }
}
