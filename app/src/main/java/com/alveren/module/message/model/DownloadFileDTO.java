/*
 * Carries the name, size and two possible download addresses of a file, and can be passed between
 * Android components as a Parcelable. getDownLoadUrl chooses between the server download link and
 * the direct resource link. writeToParcel and the Parcel constructor must handle the fields in the
 * same order.
 */
package com.alveren.module.message.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 文件下载对象DTO
 *
 * <ul>
 * <strong>功能描述</strong>
 * <li>文件下载对象DTO</li>
 * </ul>
 *
 */

public class DownloadFileDTO implements Parcelable {

	private String fileName;
	private String downLoadUrl;// 服务端download链接
	private String resource; // 客户端直接的connection链接
	private long fileSize;

	/**
	 * 获取fileName
	 *
	 * @return fileName 返回该文件名称。
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * 设置fileName
	 *
	 * @param fileName
	 *            设置该文件名称。
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * 获取downLoadUrl，为空时返回resource
	 *
	 * @return downLoadUrl 返回该下载链接。
	 */
	public String getDownLoadUrl() {
		// A null or empty downLoadUrl falls back to resource, so with downLoadUrl "" and resource
		// set, the resource value is returned; toString still shows the raw field.
		if (TextUtils.isEmpty(downLoadUrl)) {
			return resource;
		}else {
			return downLoadUrl;
		}
	}

	/**
	 * 设置downLoadUrl
	 *
	 * @param downLoadUrl
	 *            设置该下载链接。
	 */
	public void setDownLoadUrl(String downLoadUrl) {
		this.downLoadUrl = downLoadUrl;
	}

	/**
	 * 获取fileSize
	 *
	 * @return fileSize 返回该文件size。
	 */
	public long getFileSize() {
		return fileSize;
	}

	/**
	 * 设置fileSize
	 *
	 * @param fileSize
	 *            设置该文件size。
	 */
	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String resource) {
		this.resource = resource;
	}

	@Override
	public String toString() {
		return "DownloadFileDTO{" +
				"fileName='" + fileName + '\'' +
				", downLoadUrl='" + downLoadUrl + '\'' +
				", resource='" + resource + '\'' +
				", fileSize=" + fileSize +
				'}';
	}

	@Override
	public int describeContents() {
		// No special objects such as file descriptors are written, so no content flags are
		// reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is fileName, downLoadUrl, resource, fileSize. The Parcel constructor
		// reads in this same order, and changing one without the other puts values into the wrong
		// fields.
		dest.writeString(this.fileName);
		dest.writeString(this.downLoadUrl);
		dest.writeString(this.resource);
		dest.writeLong(this.fileSize);
	}

	public DownloadFileDTO() {
	}

	protected DownloadFileDTO(Parcel in) {
		this.fileName = in.readString();
		this.downLoadUrl = in.readString();
		this.resource = in.readString();
		this.fileSize = in.readLong();
	}

	/**
	 * Lets Parcel rebuild single instances and arrays of this type on the receiving side.
	 */
	public static final Creator<DownloadFileDTO> CREATOR = new Creator<DownloadFileDTO>() {
		@Override
		public DownloadFileDTO createFromParcel(Parcel source) {
			return new DownloadFileDTO(source);
		}

		@Override
		public DownloadFileDTO[] newArray(int size) {
			return new DownloadFileDTO[size];
		}
	};
}
