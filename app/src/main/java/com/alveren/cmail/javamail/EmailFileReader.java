/*
 * Parses a stored mail file into a MailInfoToH5. readFile opens the file and builds a MimeMessage,
 * then parseEml fills in sender, recipients, subject and sent time and walks the body. reMultipart
 * flattens nested multiparts depth first, and rePart sorts each leaf into an attachment, body
 * text, a logged-only report or nothing. Attachments are written to the import directory under
 * names unique within the message, and with isSaveAndSand they are also encrypted into the
 * sandbox. Body text of 300 * 1024 characters or more is encrypted there too and replaced by a
 * URL. Everything accumulates in the one mailInfo passed down the calls.
 */
package com.alveren.cmail.javamail;

import android.text.TextUtils;

import com.alveren.android.sandbox.crypter.CallBack;
import com.alveren.android.sandbox.crypter.SandBox;
import com.alveren.android.sandbox.crypter.core.SandBoxCenter;
import com.alveren.cmail.Cmail;
import com.alveren.cmail.bean.MailInfoToH5;
import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.core.HelperCmailMailDetail;
import com.alveren.cmail.core.HelperSandbox;
import com.alveren.cmail.utils.FileDirUtils;
import com.alveren.cmail.utils.logUtils.LogUtils;
import com.alveren.cmail.web.resBean.MailContentRes;
import com.sun.mail.util.QPDecoderStream;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeUtility;
import javax.mail.util.SharedByteArrayInputStream;

public class EmailFileReader {

  /**
   * Returns null only when the file cannot be opened. Any parse failure, including a MimeMessage
   * that could not be built, is printed and leaves an empty MailInfoToH5. The stream is closed in
   * the finally after parsing.
   */
  public static MailInfoToH5 readFile(final String filePath, final HelperCmailMailDetail emlFileDBHelper) {
    MailInfoToH5 mailInfo = new MailInfoToH5();
    FileInputStream in = null;
    try {
      in = new FileInputStream(filePath);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    if (in == null) {
      return null;
    } else {
      Properties props = new Properties();
      // getDefaultInstance returns a process-wide shared session; empty properties suffice because
      // nothing is sent here.
      Session mailSession = Session.getDefaultInstance(props, null);
      MimeMessage msg = null;
      try {
        msg = new MimeMessage(mailSession, in);
      } catch (MessagingException e) {
        e.printStackTrace();
      }
      try {
        mailInfo = parseEml(msg, true);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        try {
          in.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return mailInfo;
  }

  public static MailInfoToH5 parseEml(Message message, boolean isSaveAndSand) throws Exception {
    MailInfoToH5 mailInfo = new MailInfoToH5();
    Address[] senders = message.getFrom();
    if (senders != null) {
      // Only the first From address is used.
      InternetAddress sender = (InternetAddress) senders[0];
      mailInfo.setSender(ProxyConvertJavaMail.internetAddress2ReceiverBen(sender));
    }

    Address[] receivers = message.getRecipients(Message.RecipientType.TO);
    Address[] copyReceivers = message.getRecipients(Message.RecipientType.CC);
    Address[] secretCopyReceivers = message.getRecipients(Message.RecipientType.BCC);

    List<MailContentRes.ReceiverBean> receiverBenList = ProxyConvertJavaMail.internetAddressList2ReceiverBenList((InternetAddress[]) receivers);
    List<MailContentRes.ReceiverBean> copyReceiverBenList = ProxyConvertJavaMail.internetAddressList2ReceiverBenList((InternetAddress[]) copyReceivers);
    List<MailContentRes.ReceiverBean> secretCopyReceiverBenList = ProxyConvertJavaMail.internetAddressList2ReceiverBenList((InternetAddress[]) secretCopyReceivers);
    mailInfo.setReceiver(receiverBenList);
    mailInfo.setReceiverCC(copyReceiverBenList);
    mailInfo.setReceiverBCC(secretCopyReceiverBenList);

    String subject = message.getSubject();
    // Hand-decodes Q-encoded subjects that start exactly with this lowercase prefix; other
    // subjects are kept as getSubject returns them. Example: =?utf-8?Q?Hi_there?= loses its
    // 10-character prefix and trailing ?=, becomes Hi=20there, and decodes to Hi there.
    if (subject != null && subject.startsWith("=?utf-8?Q?")) {
      String encodedSubject = subject.substring(10, subject.length()).replace(" ", "");
      if (encodedSubject.endsWith("?=")) {
        encodedSubject = encodedSubject.substring(0, encodedSubject.length() - 2);
      }
      // In Q-encoding an underscore stands for a space, so it is rewritten as the quoted-printable
      // escape for byte 0x20.
      encodedSubject = encodedSubject.replace("_", "=20");
      ByteArrayInputStream bis = new ByteArrayInputStream(encodedSubject.getBytes());
      QPDecoderStream qp = null;
      qp = (QPDecoderStream) MimeUtility.decode(bis, "quoted-printable");
      char[] buf = new char[1024];
      StringBuilder builder = new StringBuilder();
      // Decoded bytes are read with the platform default charset, not the charset named in the
      // prefix.
      InputStreamReader inputStreamReader = new InputStreamReader(qp, Charset.defaultCharset());
      for (; ; ) {
        int readCount = inputStreamReader.read(buf);
        if (readCount < 0) {
          //End-of-stream
          break;
        }
        builder.append(buf, 0, readCount);
      }
      subject = builder.toString();
    }
    mailInfo.setSubject(subject);
    Date mailTime = message.getSentDate();
    if (null != mailTime) {
      mailInfo.setMailTime(mailTime.getTime());
    }

    // Content of any type other than these three is not stored.
    Object content = message.getContent();

    if (content instanceof Multipart) {//multipart/*
      Multipart multPart = (Multipart) content;
      reMultipart(multPart, mailInfo, isSaveAndSand);
    } else if (content instanceof Part) {
      Part part = (Part) content;
      rePart(part, mailInfo, isSaveAndSand);
    } else if (content instanceof String) {
      String strContent = (String) content;
      setContent(strContent, mailInfo, isSaveAndSand);
      System.out.println("类型" + message.getContentType());
      System.out.println("内容" + message.getContent());
    }
    return mailInfo;
  }

  /**
   * Depth-first walk: nested multiparts are expanded in place, so leaves reach rePart in the order
   * they appear in the message.
   */
  private static void reMultipart(Multipart multPart, MailInfoToH5 mailInfo, boolean isSaveAndSand) throws Exception {
    int partCount = multPart.getCount();

    for (int partIndex = 0; partIndex < partCount; partIndex++) {
      Part bodyPart = multPart.getBodyPart(partIndex);

      if (bodyPart.getContent() instanceof Multipart) {
        Multipart nestedMultipart = (Multipart) bodyPart.getContent();
        reMultipart(nestedMultipart, mailInfo, isSaveAndSand);
      } else {
        rePart(bodyPart, mailInfo, isSaveAndSand);
      }
    }

  }

  /**
   * Parts with a disposition and a file name become attachments, and a disposition without a file
   * name is treated as body text. Parts without a disposition are body text if their type contains
   * text/plain or text/html. Delivery-status and rfc822 parts are only logged, and any other type
   * is dropped.
   */
  private static void rePart(Part part, MailInfoToH5 mailInfo, boolean isSaveAndSand) throws Exception {
    String disposition = part.getDisposition();
    if (disposition != null) {//附件
      String fileName = part.getFileName();

      if (fileName != null) {//附件解码文件名
        // keep only the last path element so the attachment cannot escape the target directory
        fileName = new File(javax.mail.internet.MimeUtility.decodeText(fileName)).getName();

        //获取附件流
        InputStream is = part.getInputStream();

        // A name already used by an earlier attachment of this mail gets a numeric prefix, so
        // that attachment's file is kept.
        String importDir = FileDirUtils.getImportEmlFileDir(CmailCenter.getContext());
        // Example: a third attachment named a.pdf finds a.pdf and 1_a.pdf already recorded in
        // mailInfo and is written as 2_a.pdf.
        String targetPath = importDir + File.separator + fileName;
        int copy = 1;
        while (isAttachmentPathUsed(mailInfo, targetPath)) {
          targetPath = importDir + File.separator + copy++ + "_" + fileName;
        }
        FileOutputStream outfile = null;
        // The nested finally closes the attachment stream first and still closes the output file
        // if that close throws.
        try {
          outfile = new FileOutputStream(targetPath);
          byte[] buf = new byte[1024];
          int len = 0;
          while ((len = is.read(buf, 0, 1024)) != -1) {
            outfile.write(buf, 0, len);
          }
        } finally {
          try {
            is.close();
          } finally {
            if (outfile != null) {
              outfile.close();
            }
          }
        }

        // pos is the size of the attachment list before adding; it becomes this attachment's
        // index, and the count is set to pos + 1.
        int pos = 0;
        if (mailInfo.getAttachmentFile() != null)
          pos = mailInfo.getAttachmentFile().size();

        MailInfoToH5.AttachmentToH5 attachment = new MailInfoToH5.AttachmentToH5();
        attachment.setFileName(fileName);
        attachment.setUrl(targetPath);
        // Size is read from the written file, so it is the decoded byte length.
        attachment.setSize(new File(targetPath).length());
        attachment.setIndex(pos);
        mailInfo.addAttachmentFile(attachment);


        mailInfo.setAttachmentCount(pos + 1);

        if (isSaveAndSand) {
          // The sandbox copy keeps the unique file name chosen above; its success or failure is
          // only logged.
          String dir = HelperSandbox.getInstance().saveToSandBox("EmlFile_mail_account", "eml_box_name");

          SandBox.getInstance().encryptByCustomKey(dir + File.separator + new File(targetPath).getName(), new FileInputStream(targetPath), SandBoxCenter.getCmailHttpServerKey(), new CallBack<String>() {
            @Override
            public void onSuccess(String s) {
              LogUtils.debug("readEMl", "保存eml中的附件到sanbox 成功 " + s);
            }

            @Override
            public void onFail(String errorMsg) {
              LogUtils.debug("readEMl", "保存eml中的附件到sanbox 失败 " + errorMsg);
            }
          });
        }

      } else {//纯文本邮件
        setContent(part, mailInfo, isSaveAndSand);
      }
    } else {
      // contains() also matches types that carry parameters such as a charset, while the two
      // branches below compare the whole type string, so any parameter prevents their match.
      if (part.getContentType().toLowerCase().contains("Text/Plain".toLowerCase())
          || part.getContentType().toLowerCase().contains("Text/HTML".toLowerCase())) {

        setContent(part, mailInfo, isSaveAndSand);

      } else if (TextUtils.equals("Message/delivery-status".toLowerCase(), part.getContentType().toLowerCase())) {
        SharedByteArrayInputStream is = (SharedByteArrayInputStream) part.getContent();

        // available() sizes the buffer for a single read of the whole in-memory stream.
        byte[] b = new byte[is.available()];
        is.read(b);
        LogUtils.debug("readEMl", " contentType = Message/delivery-status ::: " + new String(b));

      } else if (TextUtils.equals("Message/Rfc822".toLowerCase(), part.getContentType().toLowerCase())) {

        // Only the embedded message's content is logged; its parts are not added to mailInfo.
        Object messageContent = ((javax.mail.internet.MimeMessage) part.getContent()).getContent();
        if (messageContent != null) {
          LogUtils.debug("readEMl", " contentType = Message/Rfc822 ::: " + messageContent.toString());
        }
      }
    }

  }

  /**
   * Linear scan of the attachment paths recorded so far for this mail; false when there are none
   * yet.
   */
  private static boolean isAttachmentPathUsed(MailInfoToH5 mailInfo, String path) {
    if (mailInfo.getAttachmentFile() != null) {
      for (MailInfoToH5.AttachmentToH5 attachment : mailInfo.getAttachmentFile()) {
        if (path.equals(attachment.getUrl())) {
          return true;
        }
      }
    }
    return false;
  }

  private static void setContent(Part part, MailInfoToH5 mailInfo, boolean isSaveAndSand) throws IOException, javax.mail.MessagingException {
    // 取得邮件内容
    //小于300k 直接返回 不写入sanbox
    setContent(String.valueOf(part.getContent()), mailInfo, isSaveAndSand);
  }

  private static void setContent(String strContent, MailInfoToH5 mailInfo, boolean isSaveAndSand) {
    // Without isSaveAndSand the text is stored inline at any size.
    if (!isSaveAndSand) {
      mailInfo.setContent(strContent);
    } else {
      // The limit counts characters, 307200: text of that length or more goes to the sandbox,
      // while 307199 characters stay inline.
      if (strContent.length() < 300 * 1024) {
        mailInfo.setContent(strContent).setUrlPath("").setWriteUrl("");
      } else {
        // The same timestamp names the sandbox file and is passed to getContentURL below.
        String time = String.valueOf(System.currentTimeMillis());
        //字符流转二进制流
        ByteArrayInputStream bis = new ByteArrayInputStream(strContent.getBytes());
        //加密
        String dir = HelperSandbox.getInstance().saveToSandBox("EmlFile_mail_account", "eml_box_name");
        // The callbacks do nothing, and the fields below are set without waiting on them, so
        // content is cleared whatever the encryption outcome.
        SandBox.getInstance().encryptByCustomKey(dir + File.separator + time + ".txt", bis, SandBoxCenter.getCmailHttpServerKey(), new CallBack<String>() {
          @Override
          public void onSuccess(String s) {

          }

          @Override
          public void onFail(String errorMsg) {

          }
        });
        mailInfo.setContent("").setUrlPath(Cmail.getContentURL("EmlFile_mail_account", "eml_box_name", time)).setWriteUrl(Cmail.getWriteContentUrl("EmlFile_mail_account", System.currentTimeMillis()));
      }
    }
  }

}
