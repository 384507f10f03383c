"""Mends the res/ folders of library AARs that aapt 2 wrote, so that Debian's aapt 1 reads them."""
import os
import re
import sys

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR = re.compile(r'(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"')
ATTR_FORMAT_FIRST = re.compile(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")')
STYLEABLE = re.compile(r'(<declare-styleable\b.*?</declare-styleable>)', re.S)
ATTR = re.compile(r'[ \t]*<attr\b[^>]*name="([^"]+)"[^>]*?(/>|>.*?</attr>)[ \t]*\n?', re.S)


def dedupe(match):
    seen = set()

    def keep_first(attr):
        if attr.group(1) in seen:
            return ''
        seen.add(attr.group(1))
        return attr.group(0)
    return ATTR.sub(keep_first, match.group(1))


def fix_values(text):
    text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
    text = ANDROID_ATTR.sub(r'\1', text)
    text = ATTR_FORMAT_FIRST.sub(r'\1\2', text)
    return STYLEABLE.sub(dedupe, text)


for res in sys.argv[1:]:
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        for name in os.listdir(path):
            if not name.endswith('.xml'):
                continue
            file = os.path.join(path, name)
            with open(file, encoding='utf-8') as f:
                text = f.read()
            if folder.startswith('values'):
                fixed = fix_values(text)
            elif folder.startswith('layout'):
                fixed = text.replace('"@id/', '"@+id/')
            else:
                continue
            if fixed != text:
                with open(file, 'w', encoding='utf-8') as f:
                    f.write(fixed)
