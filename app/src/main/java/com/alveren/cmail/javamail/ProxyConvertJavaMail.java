package com.alveren.cmail.javamail;

import com.alveren.cmail.web.resBean.MailContentRes;

import java.util.ArrayList;
import java.util.List;

import javax.mail.internet.InternetAddress;

/**
 * JavaMail addresses to the receiver beans sent to the H5 page.
 */
public class ProxyConvertJavaMail {

    public static MailContentRes.ReceiverBean internetAddress2ReceiverBen(InternetAddress address) {
        MailContentRes.ReceiverBean bean = new MailContentRes.ReceiverBean();
        bean.setName(address.getPersonal());
        bean.setAddress(address.getAddress());
        return bean;
    }

    /**
     * A null array (no such header) gives an empty list.
     */
    public static List<MailContentRes.ReceiverBean> internetAddressList2ReceiverBenList(InternetAddress[] addresses) {
        List<MailContentRes.ReceiverBean> list = new ArrayList<>();
        if (addresses != null) {
            for (InternetAddress address : addresses) {
                list.add(internetAddress2ReceiverBen(address));
            }
        }
        return list;
    }
}
