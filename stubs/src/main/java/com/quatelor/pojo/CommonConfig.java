// Stand-in for the shared settings bean of the company's common library: reads the two upload file
// names from config.properties (a system property of the same name overrides).
package com.quatelor.pojo;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class CommonConfig {

	@Value("${uploadExcelNameTwash}")
	private String uploadExcelNameTwash;

	@Value("${uploadExcelNameTDelivered}")
	private String uploadExcelNameTDelivered;

	public String getUploadExcelNameTwash() {
		return uploadExcelNameTwash;
	}

	public String getUploadExcelNameTDelivered() {
		return uploadExcelNameTDelivered;
	}
}
