package app.ui;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The remembered inputs of a text field's minimum size (ComposeLambda case 1) and the size they give,
 * width in the high 32 bits of minSize and height in the low 32; case 0 measures with it.
 */
public final class TextFieldSize {
    public LayoutDirection layoutDirection;
    public Density density;
    public FontFamily.Resolver fontFamilyResolver;
    public TextStyle inputTextStyle;
    public Object typeface;
    public long minSize;
}
