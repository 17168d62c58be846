package com.pribenex.home.community.widgets;

import org.junit.Test;

import static org.junit.Assert.assertSame;

/**
 * The file type of an attachment by its suffix. The preview screen names AttachmentType.Text before
 * anything resolves a suffix, so Text is the first type touched in a fresh JVM: it must still be
 * found by its suffix.
 */
public class AttachmentTypeTest {

    @Test
    public void resolvesBySuffixWhenATypeIsTouchedFirst() {
        AttachmentType text = AttachmentType.Text.INSTANCE;
        assertSame(text, AttachmentType.Companion.resolve("TXT"));
        assertSame(AttachmentType.Pdf.INSTANCE, AttachmentType.Companion.resolve("pdf"));
        assertSame(AttachmentType.Other.INSTANCE, AttachmentType.Companion.resolve(".pdf"));
    }
}
