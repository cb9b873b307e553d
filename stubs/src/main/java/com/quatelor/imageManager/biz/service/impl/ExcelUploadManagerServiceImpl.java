// Stand-in for the object storage server behind the image manager's Excel upload: writes the
// content to upload.dir/fileName on this machine.
package com.quatelor.imageManager.biz.service.impl;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import com.quatelor.imageManager.api.paramBean.ImageManagerParamBean;
import com.quatelor.imageManager.api.service.ExcelUploadManagerService;

@Service("exceluploadmanagerservice")
public class ExcelUploadManagerServiceImpl implements ExcelUploadManagerService {

	@Value("${upload.dir}")
	private String uploadDir;

	@Override
	public void doUpload(ImageManagerParamBean imageManagerParamBean) throws IOException {
		Path dir = Files.createDirectories(Paths.get(uploadDir));
		Files.write(dir.resolve(imageManagerParamBean.getFileName()), imageManagerParamBean.getContent());
	}
}
