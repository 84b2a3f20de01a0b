/*
 * Records received message id gaps per session. A gap is inserted either as a begPmId to endPmId
 * range or as an explicit id list, and is removed by a protocol message or by sessionTo plus pmId.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.core.model.LostMessage;

import java.util.List;

public interface ILostMsgOperation extends IBaseOperation<LostMessage> {

    List<LostMessage> getLostMsg();

    void insertLostMsg(String sessionTo, long begPmId, long endPmId);

    void insertLostMsg(String sessionTo, List<Long> list);


    void deleteLost(MessageProtocol.Message message);

    void deleteLost(String sessionTo, long pmId);
}
