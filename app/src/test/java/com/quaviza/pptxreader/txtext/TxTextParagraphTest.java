/*
 * Builds TxTextParagraph objects from styled TextRuns, lays them out at a given width, and checks
 * the spans, margins and heights that layout produces. The first case also draws the paragraph and
 * edits it at the cursor, checking that typed and deleted characters reach both the laid-out text
 * and the runs. The second checks indent clamping, right alignment, default line spacing and the
 * height of an empty paragraph.
 */
package com.quaviza.pptxreader.txtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.style.AlignmentSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.quaviza.charset.CustomTypefaceSpan;
import com.tencent.tbs.license.a.bl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode lets layout and drawing measure real text, so the heights compared below
 * are not zero.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TxTextParagraphTest {

    /**
     * Every run gets font size 20; a null link leaves the run without hyperlink colour, and a null
     * font leaves its font name unset.
     */
    private static TextRun run(String text, boolean bold, Integer link, String font) {
        RunStyle style = new RunStyle();
        style.bold = bold;
        style.fontSize = 20;
        style.hyperlinkColor = link;
        style.setFontName(font);
        return new TextRun(text, style);
    }

    @Test
    public void bulletedParagraphLaysOutDrawsAndTakesTypedText() {
        TxTextParagraph paragraph = new TxTextParagraph(new bl());
        paragraph.addRun(run("Agenda: ", true, null, "serif"));
        paragraph.addRun(run("see the wiki", false, 0xFF0000FF, null));
        BulletStyle bullet = new BulletStyle();
        bullet.text = "\u2022";
        paragraph.paragraphStyle.bullet = bullet;

        // Lays out at 300 px wide; the returned height is compared later with what draw reports.
        float height = paragraph.layoutText(300, true, true);

        assertTrue(height > 0);
        assertEquals("Agenda: see the wiki", paragraph.text.toString());
        assertEquals(Layout.DIR_LEFT_TO_RIGHT, paragraph.layout.getParagraphDirection(0));
        // "Agenda: " is 8 characters, so 0–8 covers exactly the bold first run.
        StyleSpan bold = paragraph.text.getSpans(0, 8, StyleSpan.class)[0];
        assertEquals(android.graphics.Typeface.BOLD, bold.getStyle());
        assertEquals(1, paragraph.text.getSpans(0, 8, CustomTypefaceSpan.class).length);
        // The underline starts at 8, where the linked second run begins, so only the hyperlink is
        // underlined.
        assertEquals(8, paragraph.text.getSpanStart(paragraph.text.getSpans(0, 20, UnderlineSpan.class)[0]));
        // A bullet with no indent reserves the default 25 px.
        LeadingMarginSpan margin = paragraph.text.getSpans(0, 20, LeadingMarginSpan.class)[0];
        assertEquals((int) TxTextParagraph.DEFAULT_INDENT, margin.getLeadingMargin(true));
        assertNotNull(paragraph.bulletLayout);

        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888));
        // Drawing on a 320×200 canvas must report the same height layout gave, with no tolerance.
        assertEquals(height, paragraph.draw(canvas, true, true), 0f);

        // The cursor goes to the end of the 20 characters, so the typed "!" is appended.
        paragraph.setCursor(paragraph.text.length());
        paragraph.editText("!", false, null, true);
        assertEquals("Agenda: see the wiki!", paragraph.getText());
        assertEquals("Agenda: see the wiki!", paragraph.text.toString());

        // Backspace takes the character out of the runs too, so the saved text loses it.
        paragraph.editText("", true, null, true);
        assertEquals("Agenda: see the wiki", paragraph.getText());
    }

    @Test
    public void indentSpacingAndAlignmentRules() {
        TxTextParagraph paragraph = new TxTextParagraph(new bl());
        paragraph.addRun(run("right", false, null, null));
        ParagraphStyle style = paragraph.paragraphStyle;
        style.alignment = ParagraphStyle.ALIGN_RIGHT;
        // With leftMargin 20 the clamp is -20 + 5 = -15, so the -30 requested is cut back.
        style.indent = -30;
        style.leftMargin = 20;
        style.spaceBefore = new ParagraphStyle.Spacing(true, 0.5f);

        // Here the first boolean is false, unlike the bulleted case.
        paragraph.layoutText(200, false, true);

        // Without a bullet a hanging indent deeper than the margin is clamped to -margin + 5.
        LeadingMarginSpan margin = paragraph.text.getSpans(0, 5, LeadingMarginSpan.class)[0];
        assertEquals(-15, margin.getLeadingMargin(true));
        // ALIGN_RIGHT maps to ALIGN_OPPOSITE, which is right for left-to-right text.
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE,
                paragraph.text.getSpans(0, 5, AlignmentSpan.class)[0].getAlignment());
        // An unset line spacing becomes single spacing, and relative space before counts in lines.
        assertTrue(style.lineSpacing.relative);
        assertEquals(1f, style.lineSpacing.getValue(), 0f);
        // A relative space before of 0.5 gives half the computed line spacing.
        assertEquals(paragraph.lineSpacing / 2, paragraph.spaceBefore, 0.001f);

        // No runs: the paragraph default size still gives the empty line a height.
        TxTextParagraph empty = new TxTextParagraph(new bl());
        empty.layoutText(200, true, true);
        assertTrue(empty.height > 0);
    }
}
