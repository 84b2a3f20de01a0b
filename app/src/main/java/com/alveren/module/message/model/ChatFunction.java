/*
 * Describes one entry of the chat function panel by its integer type code, and turns that code
 * into an icon drawable and a localized label. The constructor fixes the code, and getDrawableRes
 * and getText each switch over the same constants, so a new type needs a case in both. The codes
 * are not contiguous: 3, 4 and 7 have no constant.
 */
package com.alveren.module.message.model;

import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;

public class ChatFunction {

	public final static int PHOTO_TYPE = 0;
	public final static int CAMERA_TYPE = 1;
	public final static int FILE_TYPE = 2;
	public final static int LOCATION_TYPE = 5;
	public final static int CARD_TYPE = 6;
	public final static int AUDOI_TYPE = 8;
	public final static int VIDEO_TYPE = 9;
	public final static int EMAIL_TYPE = 10;
	public final static int INSTANT_MEET_TYPE = 11;
	public final static int SCHEDULE_MEET_TYPE = 12;

	public final static int GROUP_ZONE_TYPE = 13;		// 群空间
	public final static int COLLECT_TYPE = 14;

	/**
	 * Holds whatever int the constructor receives; nothing checks that it matches one of the
	 * constants above.
	 */
	private int functionType = PHOTO_TYPE;

	public ChatFunction(int type) {
		this.functionType = type;
	}

	public int getFunctionType() {
		return functionType;
	}

	public int getDrawableRes() {
		// Starts from the photo icon, so an unrecognized code such as 3 falls through the switch
		// and still yields that icon.
		int drawRes = R.drawable.icon_chat_photo;
		switch (functionType) {
		case PHOTO_TYPE:
			drawRes = R.drawable.icon_chat_photo;
			break;
		case CAMERA_TYPE:
			drawRes = R.drawable.icon_chat_photograph;
			break;
		case FILE_TYPE:
			drawRes = R.drawable.icon_chat_file;
			break;
		case LOCATION_TYPE:
			drawRes = R.drawable.icon_location;
			break;
		case CARD_TYPE:
			drawRes = R.drawable.icon_person_card;
			break;
		case AUDOI_TYPE:
			drawRes = R.drawable.ic_audio_call;
			break;
		case VIDEO_TYPE:
			drawRes = R.drawable.ic_video_call;
			break;
		case EMAIL_TYPE:
			drawRes = R.drawable.ic_email;
			break;
		case INSTANT_MEET_TYPE:
			drawRes = R.drawable.icon_instant_meet;
			break;
		case SCHEDULE_MEET_TYPE:
			drawRes = R.drawable.icon_schedule_meet;
			break;
		case GROUP_ZONE_TYPE:
			drawRes = R.drawable.icon_group_zone;
			break;
		case COLLECT_TYPE:
			drawRes = R.drawable.icon_collect;
			break;
		}
		return drawRes;
	}

	public String getText() {
		// An unrecognized code leaves this empty string, so the label can be blank while the icon
		// falls back to the photo one.
		String text = "";
		switch (functionType) {
		case PHOTO_TYPE:
			// Each label is looked up through ApplicationUtils' resources on every call rather
			// than cached at construction.
			text = ApplicationUtils.getResources().getString(R.string.picture);
			break;
		case CAMERA_TYPE:
			text = ApplicationUtils.getResources().getString(R.string.shoot);
			break;
		case FILE_TYPE:
			text = ApplicationUtils.getResources().getString(R.string.file);
			break;
		case LOCATION_TYPE:
			text = ApplicationUtils.getResources().getString(R.string.location);
			break;
		case CARD_TYPE:
			text = ApplicationUtils.getResources().getString(R.string.card);
			break;
		case AUDOI_TYPE:
			text = ApplicationUtils.getResources().getString(R.string.audio_call);
			break;
		case VIDEO_TYPE:
			text = ApplicationUtils.getResources().getString(R.string.video_call);
			break;
		case EMAIL_TYPE:
			text = ApplicationUtils.getResources().getString(R.string.send_email);
			break;
		case INSTANT_MEET_TYPE:
			text = ApplicationUtils.getResources().getString(R.string.instant_meeting);
			break;
		case SCHEDULE_MEET_TYPE:
			text = ApplicationUtils.getResources().getString(R.string.schedule_meeting);
			break;
		case GROUP_ZONE_TYPE:
			text = ApplicationUtils.getResources().getString(R.string.group_zone);
			break;
		case COLLECT_TYPE:
			text = ApplicationUtils.getResources().getString(R.string.collect);
			break;
		}
		return text;
	}

}
