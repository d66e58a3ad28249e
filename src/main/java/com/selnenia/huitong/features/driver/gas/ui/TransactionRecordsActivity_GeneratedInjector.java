/*
 * Declares one method that takes a TransactionRecordsActivity to inject its dependencies.
 */
package com.selnenia.huitong.features.driver.gas.ui;

public interface TransactionRecordsActivity_GeneratedInjector {
  void injectTransactionRecordsActivity(
      TransactionRecordsActivity transactionRecordsActivity);
}
