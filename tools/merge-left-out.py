#!/usr/bin/env python3
"""git merge driver for left-out.txt (see .gitattributes): a file stays left out only while both
sides still list it, so a file that either side brought into the build stays in.
usage (git config merge.leftout.driver): merge-left-out.py %O %A %B"""
import sys
_, ours, theirs = sys.argv[1:4]
theirs_paths = {l.strip() for l in open(theirs, encoding='utf-8') if l.strip() and not l.startswith('#')}
out = [l for l in open(ours, encoding='utf-8').read().split('\n')
       if not l.strip() or l.startswith('#') or l.strip() in theirs_paths]
open(ours, 'w', encoding='utf-8').write('\n'.join(out))
