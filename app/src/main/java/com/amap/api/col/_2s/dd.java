/*
 * Builds a request to delete a user's nearby data: a() forms "key=...&userid=..." from
 * es.f(context) and the user id, f() gives cr.c() plus the delete path, and a(String) ignores the
 * response and returns 0.
 */
package com.amap.api.col._2s;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public final class dd extends cl {
	private Context k = null;
	private String l = null;

	@Override
	protected final Object a(String response) throws AMapException {
		return i();
	}

	public dd(Context context, String userId) {
		super(context, userId);
		this.k = context;
		this.l = userId;
	}

	@Override
	protected final String a() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("key=").append(
				es.f(this.k));
		buffer.append("&userid=").append(this.l);

		return buffer.toString();
	}

	/**
	 * A constant 0; the response text is never parsed.
	 */
	private static Integer i() throws AMapException {
		return Integer.valueOf(0);
	}

	@Override
	public final String f() {
		return cr.c() + "/nearby/data/delete";
	}
}
