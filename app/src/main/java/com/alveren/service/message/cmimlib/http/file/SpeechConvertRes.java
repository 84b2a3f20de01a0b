package com.alveren.service.message.cmimlib.http.file;

/**
 * Reply of /asrPlatform/platform/transferFile (speech to text). No caller reads its fields yet.
 */
public class SpeechConvertRes {
}
