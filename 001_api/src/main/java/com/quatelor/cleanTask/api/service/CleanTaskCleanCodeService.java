/*
 * Service contract with a single operation that takes no arguments and returns nothing.
 */
package com.quatelor.cleanTask.api.service;

public interface CleanTaskCleanCodeService
{

    void RegularlySendStamps();

}
