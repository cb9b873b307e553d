// Stand-in for the upload request bean of the image manager service.
package com.quatelor.imageManager.api.paramBean;

public class ImageManagerParamBean {

	private byte[] content;

	private String fileName;

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
