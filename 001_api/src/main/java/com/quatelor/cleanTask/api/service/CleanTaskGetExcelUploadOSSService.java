/*
 * Contract of two operations that take no arguments and return nothing.
 */
package com.quatelor.cleanTask.api.service;

public interface CleanTaskGetExcelUploadOSSService {

	void getExcelUploadOSS();

	void getExcelUploadOSSTdelievred();

}
