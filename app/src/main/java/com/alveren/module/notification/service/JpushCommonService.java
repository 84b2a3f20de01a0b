/*
 * Subclasses the push library's JCommonService unchanged, so all behaviour is inherited.
 */
package com.alveren.module.notification.service;

import cn.jpush.android.service.JCommonService;

public class JpushCommonService extends JCommonService {
}
