/*
 * Renders message text that mixes Markdown and HTML into a TextView with Markwon, and sends link
 * taps and custom-tag clicks to listeners. Instances come only from Builder.build(), which stores
 * both listeners before buildMarkWon() creates the Markwon instance. renderView() first parses the
 * text with a separate HTML parser. It gathers the block tags and then the inline tags through two
 * chained Singles, cuts out unregistered "cm-" elements, and passes the result to render(). While
 * Markwon sets text, deleteImgNoSupportStr() removes characters with code 65532 from the produced
 * spans.
 */
package com.alveren.module.message.chat.widget.richtext;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alveren.module.message.chat.widget.richtext.custom.BaseHtmlTag;
import com.alveren.module.message.chat.widget.richtext.custom.CMTextHtmlTag;
import com.alveren.module.message.chat.widget.richtext.custom.OnCustomHtmlTagClickListener;
import com.alveren.module.message.chat.widget.richtext.custom.OnRichTextLinkCLickListener;
import com.fenlelia.androidcommonutils.LogUtil;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.LinkResolver;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpannableBuilder;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.html.HtmlEmptyTagReplacement;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.MarkwonHtmlParser;
import io.noties.markwon.html.MarkwonHtmlParserImpl;
import io.noties.markwon.html.MarkwonHtmlRenderer;
import io.noties.markwon.html.TagHandlerNoOp;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class RichTextHandler {


    /**
     * The resolver in buildMarkWon reads this on every link tap, so replacing it after build still
     * takes effect.
     */
    private OnRichTextLinkCLickListener onLinkClickListener;
    /**
     * Handed to CMTextHtmlTag once, when buildMarkWon runs; a later change through the setter does
     * not reach that tag handler.
     */
    private OnCustomHtmlTagClickListener onCustomHtmlTagClickListener;
    /**
     * Names of registered custom tags; deleteTag keeps "cm-" elements whose name is in this set.
     */
    private HashSet<String> customTagName = new HashSet<>();
    private Context context;
    /**
     * Null until buildMarkWon runs; render() skips drawing while it is null.
     */
    private Markwon markwon;


    /**
     * Collects the context and listeners, then builds a handler whose Markwon instance is ready to
     * use.
     */
    public static class Builder {
        private Context context;
        private OnRichTextLinkCLickListener onLinkClickListener;
        private OnCustomHtmlTagClickListener onCustomHtmlTagClickListener;

        public Builder addOnRichTextLinkCLickListener(OnRichTextLinkCLickListener onLinkClickListener) {
            this.onLinkClickListener = onLinkClickListener;
            return this;
        }


        public Builder addOnCustomHtmlTagClickListener(OnCustomHtmlTagClickListener onCustomHtmlTagClickListener) {
            this.onCustomHtmlTagClickListener = onCustomHtmlTagClickListener;
            return this;
        }

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * The listeners are set before buildMarkWon so that the custom tag handler is constructed
         * with the chosen listener instead of null.
         */
        public RichTextHandler build() {
            RichTextHandler richTextHandler = new RichTextHandler(context);
            richTextHandler.addOnCustomHtmlTagClickListener(onCustomHtmlTagClickListener);
            richTextHandler.addOnRichTextLinkCLickListener(onLinkClickListener);
            richTextHandler.buildMarkWon();
            return richTextHandler;
        }
    }

    private RichTextHandler(Context context) {
        this.context = context;
    }

    private void buildMarkWon() {
        markwon = Markwon.builder(context)
                .usePlugin(HtmlPlugin.create(new HtmlPlugin.HtmlConfigure() {
                    @Override
                    public void configureHtml(HtmlPlugin plugin) {
                        // Registering through addCustomHtmlTagHandler also records the tag name,
                        // which keeps these elements from being stripped in deleteTag.
                        addCustomHtmlTagHandler(plugin, new CMTextHtmlTag(onCustomHtmlTagClickListener));
                        // img elements get a handler that adds no span.
                        plugin.addHandler(TagHandlerNoOp.create("img"));
                    }
                }))
                .usePlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureTheme(MarkwonTheme.Builder builder) {
                        super.configureTheme(builder);
                        builder.linkColor(context.getResources().getColor(com.alveren.module.message.R.color.msg_send_url_color)).build();
                    }

                    @Override
                    public void beforeSetText(TextView textView, Spanned markdown) {
                        super.beforeSetText(textView, markdown);
                        // Runs on the Markwon output before it reaches the TextView, so the
                        // removed characters never appear in the displayed text.
                        deleteImgNoSupportStr(markdown);
                    }

                    @Override
                    public void configureConfiguration(MarkwonConfiguration.Builder builder) {
                        super.configureConfiguration(builder);
                        // Replaces the default link handling: a tap only forwards the URL string
                        // to the listener, and does nothing when none is set.
                        builder.linkResolver(new LinkResolver() {
                            @Override
                            public void resolve(View view, String link) {
                                if (onLinkClickListener != null) {
                                    onLinkClickListener.onLinkClick(link);
                                }
                            }
                        });
                    }
                })
                .build();
    }

    private void addCustomHtmlTagHandler(HtmlPlugin plugin, BaseHtmlTag customHtmlTag) {
        plugin.addHandler(customHtmlTag);
        customTagName.add(customHtmlTag.getCustomHtmlTagName());
    }

    public void addOnRichTextLinkCLickListener(OnRichTextLinkCLickListener onLinkClickListener) {
        this.onLinkClickListener = onLinkClickListener;
    }


    public void addOnCustomHtmlTagClickListener(OnCustomHtmlTagClickListener onCustomHtmlTagClickListener) {
        this.onCustomHtmlTagClickListener = onCustomHtmlTagClickListener;
    }

    /**
     * An exception that escapes checkHtmlText is only logged and does not run the fail runnable.
     * checkHtmlText calls that runnable itself when the cleaned text is empty or the Single chain
     * errors.
     */
    public void renderView(final TextView textView, String htmlText, Runnable renderFailButCreateExceptionRunnable) {
        try {
            checkHtmlText(htmlText, new DataRunnable<String>() {
                @Override
                public void runData(String s) {
                    render(textView, s);
                }
            }, renderFailButCreateExceptionRunnable);
        } catch (Exception e) {
            LogUtil.e("renderView  异常  " + e);
        }

    }

    private void render(TextView richTextView, String htmlText) {
        richTextView.setMovementMethod(CustomLinkMovementMethod.getInstance());
        if (markwon != null) {
            markwon.setMarkdown(richTextView, htmlText);
        }
    }

    /**
     * Parses htmlText once to learn its tags, then either renders a cleaned copy or calls onError.
     * Each call makes a new parser, and reset() clears its state on both outcomes. No scheduler is
     * applied, so the chain is subscribed on the calling thread.
     */
    private void checkHtmlText(final String htmlText, final DataRunnable<String> onSuccess, final Runnable onError) {
        final MarkwonHtmlParserImpl markwonHtmlParser = MarkwonHtmlParserImpl.create(new HtmlEmptyTagReplacement());
        // The spannable output is discarded; the call is used only to fill the parser's record of
        // opened and closed tags.
        markwonHtmlParser.processFragment(new SpannableBuilder(), htmlText);
        Single.create(new SingleOnSubscribe<List<HtmlTag>>() {
            @Override
            public void subscribe(final SingleEmitter<List<HtmlTag>> e) throws Exception {
                // Block tags are flushed first; the list created here is passed on and grows with
                // the inline tags in the next step.
                markwonHtmlParser.flushBlockTags(-1, new MarkwonHtmlParser.FlushAction<HtmlTag.Block>() {
                    @Override
                    public void apply(List<HtmlTag.Block> blocks) {
                        final List<HtmlTag> htmlTagList = new ArrayList<>();
                        // A null list is treated as no tags.
                        List<? extends HtmlTag> htmlTags = blocks == null ? new ArrayList<HtmlTag>() : blocks;
                        htmlTagList.addAll(htmlTags);
                        e.onSuccess(htmlTagList);
                    }
                });

            }

        }).flatMap(new Function<List<HtmlTag>, SingleSource<List<HtmlTag>>>() {
            @Override
            public SingleSource<List<HtmlTag>> apply(final List<HtmlTag> htmlTagList) throws Exception {
                return Single.create(new SingleOnSubscribe<List<HtmlTag>>() {
                    @Override
                    public void subscribe(final SingleEmitter<List<HtmlTag>> e) throws Exception {
                        markwonHtmlParser.flushInlineTags(-1, new MarkwonHtmlParser.FlushAction<HtmlTag.Inline>() {
                            @Override
                            public void apply(List<HtmlTag.Inline> inlines) {
                                List<? extends HtmlTag> htmlTags = inlines == null ? new ArrayList<HtmlTag>() : inlines;
                                // Adds to the same list built from the blocks, so the subscriber
                                // sees block tags followed by inline tags.
                                htmlTagList.addAll(htmlTags);
                                e.onSuccess(htmlTagList);
                            }
                        });
                    }
                });
            }
        })
                .subscribe(new Consumer<List<HtmlTag>>() {
                    @Override
                    public void accept(List<HtmlTag> htmlTags) throws Exception {
                        // When the parser found no tags at all, deleteTag returns null and this
                        // branch calls onError instead of rendering. An empty result, such as a
                        // text that is entirely one unregistered cm- element, also ends here.
                        String s = deleteTag(htmlText, htmlTags);
                        if (!TextUtils.isEmpty(s)) {
                            if (onSuccess != null) {
                                onSuccess.runData(s);
                            }
                        } else {
                            onError.run();
                        }
                        markwonHtmlParser.reset();


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError.run();
                        markwonHtmlParser.reset();
                    }
                });


    }


    private String deleteTag(String originalHtmlText, List<HtmlTag> htmlTags) {

        // Returns null for an empty tag list, which checkHtmlText treats the same as text that is
        // empty after stripping.
        if (!htmlTags.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder(originalHtmlText);
            for (HtmlTag htmlTag : htmlTags) {
                String name = htmlTag.name();
                // Strip "cm-" tags that no registered custom handler understands
                if (!TextUtils.isEmpty(name) && name.startsWith("cm-") && !customTagName.contains(name)) {
                    String htmlTxt = stringBuilder.toString();
                    String startTag = "<" + name;
                    String endTag = "</" + name + ">";
                    // Each pass deletes from the first "<name" to the first matching close tag
                    // after it, content included. It searches the current builder text, so earlier
                    // deletions are already accounted for. For "a<cm-x>b</cm-x>c" with name
                    // "cm-x": start 1, end 8, and delete(1, 15) leaves "ac".
                    int indexOfStart = htmlTxt.indexOf(startTag);
                    int indexOfEnd = htmlTxt.indexOf(endTag, indexOfStart);
                    // If no closing tag follows the opening one, nothing is removed for this
                    // entry.
                    if (indexOfStart >= 0 && indexOfEnd >= 0) {
                        stringBuilder.delete(indexOfStart, indexOfEnd + endTag.length());
                    }
                }
            }
            return stringBuilder.toString();
        }
        return null;
    }


    private boolean hasNoSupportTag(List<HtmlTag> htmlTags) {
        try {
            HtmlPlugin htmlPlugin = markwon.getPlugin(HtmlPlugin.class);
            Class htmlTagHandlerClass = htmlPlugin.getClass();
            Field htmlRndererField = htmlTagHandlerClass.getDeclaredField("htmlRenderer");
            htmlRndererField.setAccessible(true);
            MarkwonHtmlRenderer markwonHtmlRenderer = (MarkwonHtmlRenderer) htmlRndererField.get(htmlPlugin);
            Field taghandlerFiedl = markwonHtmlRenderer.getClass().getDeclaredField("tagHandlers");
            taghandlerFiedl.setAccessible(true);
            Map tagHandlerMap = (Map) taghandlerFiedl.get(markwonHtmlRenderer);
            for (HtmlTag htmlTag : htmlTags) {
                String name = htmlTag.name();
                if (!tagHandlerMap.containsKey(name) && !TextUtils.isEmpty(name) && !name.startsWith("cm-")) {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtil.e("deleteNoSupportTag  异常  " + e);
        }
        return false;

    }

    private void deleteImgNoSupportStr(Spanned spanned) {
        try {
            // Only a SpannableStringBuilder can be edited in place here; any other Spanned is left
            // as it is.
            if (spanned instanceof SpannableStringBuilder) {
                String s = spanned.toString();
                // Collected from the end so earlier deletions don't shift later indices
                List<Integer> indexList = new ArrayList<>();
                char[] chars = s.toCharArray();
                for (int i = chars.length - 1; i >= 0; i--) {
                    // Each character with code 65532 is marked for removal. In a four-character
                    // string with matches at 1 and 3, the list is [3, 1], so index 3 is deleted
                    // before index 1.
                    if (chars[i] == 65532) {
                        indexList.add(i);
                    }
                }
                for (int i : indexList) {
                    ((SpannableStringBuilder) spanned).delete(i, i + 1);

                }
            }
        } catch (Exception e) {
            LogUtil.e("deleteImgNoSupportStr  异常 " + e);

        }
    }
}
