/*
 * Turns JavaMail address arrays into the app's name/address beans, checks whether a message is
 * multipart/mixed, and maps server folder names onto a fixed set of folder keys. Every converter
 * casts each Address to InternetAddress, so an address of any other kind throws
 * ClassCastException. The list converters return an empty list for null input, while the
 * single-sender converters return null. The two getFolderKey overloads share the same key order
 * and matching rule. The path overload first joins the parent path onto the name and adds a rule
 * for "delete".
 */
package com.alveren.cmail.outsidemail;

import com.alveren.cmail.db.model.ReceiverBean;
import com.alveren.cmail.web.resBean.MailContentRes;

import java.util.ArrayList;
import java.util.List;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.internet.InternetAddress;

public class OutMailUtils {

    /**
     * 收件人转换为 ReceiverBean
     */
    public static List<ReceiverBean> addressToReceiveBean(Address[] receivers) {
        String name;
        String address;
        List<ReceiverBean> receiveList = new ArrayList<>();
        // getPersonal is null when an address has no display name, so the bean's name may be null
        // while its address is set.
        if (null == receivers) return receiveList;
        for (Address receive : receivers) {
            InternetAddress internetAddress = (InternetAddress) receive;
            name = internetAddress.getPersonal();
            address = internetAddress.getAddress();
            ReceiverBean receiverBean = new ReceiverBean();
            receiverBean.setName(name);
            receiverBean.setAddress(address);
            receiveList.add(receiverBean);
        }
        return receiveList;
    }

    /**
     * Does the same mapping as addressToReceiveBean, but fills the web response bean type instead
     * of the database bean.
     */
    public static List<MailContentRes.ReceiverBean> addressToResReceiveBean(Address[] receivers) {
        String name;
        String address;
        List<MailContentRes.ReceiverBean> receiveList = new ArrayList<>();
        if (null == receivers) return receiveList;
        for (Address receive : receivers) {
            InternetAddress internetAddress = (InternetAddress) receive;
            name = internetAddress.getPersonal();
            address = internetAddress.getAddress();
            MailContentRes.ReceiverBean receiverBean = new MailContentRes.ReceiverBean();
            receiverBean.setName(name);
            receiverBean.setAddress(address);
            receiveList.add(receiverBean);
        }
        return receiveList;
    }

    /**
     * 发件人
     */
    public static List<ReceiverBean> addressToSenderBean(Address[] senders) {
        String name;
        String address;
        // Null senders give an empty list. Each sender is stored in the same ReceiverBean type
        // that is used for recipients.
        List<ReceiverBean> senderList = new ArrayList<>();
        if (null == senders) return senderList;
        for (Address sender : senders) {
            InternetAddress internetAddress = (InternetAddress) sender;
            name = internetAddress.getPersonal();
            address = internetAddress.getAddress();
            ReceiverBean receiverBean = new ReceiverBean();
            receiverBean.setName(name);
            receiverBean.setAddress(address);
            senderList.add(receiverBean);
        }
        return senderList;
    }

    /**
     * 提供给 web （MailContentRes）json 转换
     */
    public static MailContentRes.ReceiverBean fromAddressToReceiverBean(Address[] froms) {
        // Only the first From address is used. With no senders the result is null, not an empty
        // bean, so callers must check for null.
        if (froms == null || froms.length == 0) return null;
        String name;
        String address;
        InternetAddress internetAddress = (InternetAddress) froms[0];
        name = internetAddress.getPersonal();
        address = internetAddress.getAddress();
        MailContentRes.ReceiverBean senderResBean = new MailContentRes.ReceiverBean();
        senderResBean.setAddress(address);
        senderResBean.setName(name);
        return senderResBean;
    }

    public static String[] fromAddressToString(Address[] froms) {
        String[] strings = null;
        if (froms == null || froms.length == 0) return strings;
        String name;
        String address;
        // The result is always {display name, address} in that order, and the name may be null.
        // With no senders the whole array is null.
        strings = new String[2];
        InternetAddress internetAddress = (InternetAddress) froms[0];
        name = internetAddress.getPersonal();
        address = internetAddress.getAddress();
        strings[0] = name;
        strings[1] = address;
        return strings;
    }

    /**
     * 是否有附件
     */
    public static boolean hasAttachment(String emailAddress, Message imapMessage) {
        if (emailAddress == null || imapMessage == null) return false;
        String[] addressArr;
        String domain;
        try {
            addressArr = emailAddress.split("@");
            domain = addressArr[1].toLowerCase();
            // Only the first Content-Type header is tested.
            String[] headers = imapMessage.getHeader("Content-Type");
            if (headers == null || headers.length == 0) return false;
            String header = headers[0];
            // The test ignores case. For example, "multipart/mixed; boundary=x" gives true, and
            // "multipart/alternative" or "text/html" gives false.
            return header.toLowerCase().contains("/mixed");
        } catch (MessagingException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 文件夹的映射
     * 比如，收件箱的服务器返回信息可能是 “Inbox”,需要确定具体是什么文件夹的标识
     */
    public static String getFolderKey(String folder) {
        // folder must not be null. The Chinese checks below run on the string as given, before the
        // English keys.
        String value = folder.toLowerCase();
        if (folder.contains("病毒")) {
            return "virus";
        }
        if(folder.contains("草稿")){
            return "draft";
        }
        String[] key = {"draft", "sent", "trash", "junk", "virus","tobesent", "inbox"};
        // This is checked before the loop because "sent" comes earlier in the key list and
        // "tobesent" contains "sent". Without it, "ToBeSent" would map to "sent".
        if (value.contains("tobesent")) {
            return "tobesent";
        }
        // The first key in array order wins, inbox last, so a box under the inbox ("INBOX.Sent")
        // keeps its own key. A name that is part of a key also matches, e.g. "Junk" gives "junk"
        // and "tras" gives "trash". An unmatched name is returned lowercased.
        for (String s : key) {
            if (value.contains(s) || s.contains(value)) {
                return s;
            }
        }
        return value;
    }

    /**
     * 文件夹的映射
     * 比如，收件箱的服务器返回信息可能是 “Inbox”,需要确定具体是什么文件夹的标识
     */
    public static String getFolderKey(String[] folderPathArray, String folderName) {
        String value = "";
        StringBuilder sb = new StringBuilder();
        // Path segments are joined with no separator, e.g. {"INBOX"} + "Sent" gives "inboxsent",
        // which matches "sent": inbox is tried last.
        for (String s : folderPathArray) {
            sb.append(s);
        }
        sb.append(folderName);
        // The Chinese checks below test the joined string as it stands, not the lowercased copy.
        value = sb.toString().toLowerCase();

        if (sb.toString().contains("病毒")) {
            return "virus";
        }
        if (sb.toString().contains("草稿")) {
            return "draft";
        }

        // deletedItem
        if (value.contains("delete")) {
            return "trash";
        }

        // This comes before the loop for the same reason as in the single-name overload: otherwise
        // "sent" would match first.
        if (value.contains("tobesent")) {
            return "tobesent";
        }

        String[] key = {"draft", "sent", "trash", "junk", "virus","tobesent", "inbox"};
        for (String s : key) {
            // Because the path is prefixed, the reverse test s.contains(value) can only match a
            // short top-level name with no parents.
            if (value.contains(s) || s.contains(value)) {
                return s;
            }
        }
        return value;
    }
}
