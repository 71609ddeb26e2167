package com.selnenia.brazilevent.data.model.response;

/**
 * Result of Questionresponse; no code reads its fields.
 */
public class QuestionResult {
}
