// Stand-in for the Excel upload service of the image manager; see ExcelUploadManagerServiceImpl.
package com.quatelor.imageManager.api.service;

import java.io.IOException;

import com.quatelor.imageManager.api.paramBean.ImageManagerParamBean;

public interface ExcelUploadManagerService {

	void doUpload(ImageManagerParamBean imageManagerParamBean) throws IOException;
}
