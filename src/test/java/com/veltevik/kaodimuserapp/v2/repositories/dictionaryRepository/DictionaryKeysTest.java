package com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Texts (every screen): each key that the code reads from a dictionary with a literal key
 * has a string resource, the English one in res/values (the fallback of DictionaryRepositoryImpl)
 * and the Malay one in res/values-ms, for the Bahasa Melayu language choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DictionaryKeysTest {
    /** dictionaryRepository.getString("key"), getDictionaryRepository().getString(..., provideDictionaryRepository(true)
     * .getString(..., viewModel.getDictionaryString("key"), and the like. */
    private static final Pattern READ = Pattern.compile(
            "(?:[dD]ictionary\\w*(?:\\([^()]*\\))?[!?]*\\s*\\??\\.\\s*getString|getDictionaryString)\\(\\s*\"(\\w+)\"");
    private static final Pattern STRING = Pattern.compile("<string name=\"(\\w+)\"");

    private static Set<String> found(String dir, Pattern pattern) throws IOException {
        Set<String> found = new TreeSet<>();
        try (Stream<Path> files = Files.walk(Paths.get(dir))) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Matcher m = pattern.matcher(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                while (m.find()) found.add(m.group(1));
            }
        }
        return found;
    }

    @Test
    public void everyKeyReadWithALiteralHasAnEnglishAndAMalayString() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        Set<String> keys = found("src/main/java", READ);
        Set<String> malay = found("src/main/res/values-ms", STRING);
        List<String> noEnglish = new ArrayList<>();
        List<String> noMalay = new ArrayList<>();
        for (String key : keys) {
            if (app.getResources().getIdentifier(key, "string", app.getPackageName()) == 0) noEnglish.add(key);
            if (!malay.contains(key)) noMalay.add(key);
        }
        assertTrue(keys.size() + " keys found", keys.size() > 500);
        assertEquals("keys with no string in res/values", Collections.emptyList(), noEnglish);
        assertEquals("keys with no string in res/values-ms", Collections.emptyList(), noMalay);
        // What the screens get: the bundled English text, not the key.
        assertEquals("You received 3 quotes",
                new DictionaryRepositoryImpl(app).getString("you_received_quotes", "3"));
    }
}
