/*
 * Request carrying one gateway URL string, set by the constructor and replaceable through the
 * setter; it implements JsonData.
 */
package com.alveren.coco.meetinglib.bean;

public class GatewayReq implements JsonData{
    private String gatewayReqUrl;

    public GatewayReq(String gatewayReqUrl) {
        this.gatewayReqUrl = gatewayReqUrl;
    }

    public String getGatewayReqUrl() {
        return gatewayReqUrl;
    }

    public void setGatewayReqUrl(String gatewayReqUrl) {
        this.gatewayReqUrl = gatewayReqUrl;
    }
}
