/*
 * Service contract with one operation that takes no arguments and returns nothing.
 */
package com.quatelor.cleanTask.api.service;

public interface CleanTaskTNewGuestEntryFormService {

	void getAllOrgDb();

}
