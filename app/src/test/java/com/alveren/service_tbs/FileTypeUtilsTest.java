/*
 * Checks suffix extraction and the office-document and PDF checks built on it, covering upper
 * case, a leading dot, a trailing dot, null, and names without a dot.
 */
package com.alveren.service_tbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** File names are sorted into office documents, PDFs and others by their suffix. */
@RunWith(RobolectricTestRunner.class)
public class FileTypeUtilsTest {

    @Test
    public void suffixDecidesTheDocumentKind() {
        // The suffix is the lower-cased text after the last dot, so "abd.dkdk.DDD" gives "ddd".
        assertEquals("ddd", FileTypeUtils.getSuffixFromFileName("abd.dkdk.DDD"));
        // A name whose only dot comes first, a name ending in a dot, and null all give an empty
        // suffix.
        assertEquals("", FileTypeUtils.getSuffixFromFileName(".rc"));
        assertEquals("", FileTypeUtils.getSuffixFromFileName("report."));
        assertEquals("", FileTypeUtils.getSuffixFromFileName(null));

        assertTrue(FileTypeUtils.isSupportOfficeDoucument("/sdcard/Plan.XLSX"));
        // A .txt file counts as an office document here.
        assertTrue(FileTypeUtils.isSupportOfficeDoucument("notes.txt"));
        // A bare word with no dot has no suffix, so "docx" here and "pdf" below are both rejected.
        assertFalse(FileTypeUtils.isSupportOfficeDoucument("docx"));
        assertFalse(FileTypeUtils.isSupportOfficeDoucument("photo.png"));
        assertTrue(FileTypeUtils.isPDF("Manual.PDF"));
        assertFalse(FileTypeUtils.isPDF("pdf"));
    }
}
